/*
 * Holds the paging parameters for list requests. For example, offset 20 with limit 10 asks for the
 * third page of ten.
 */
package com.telvodex.xydistrict.upload;

/**
 * 分页参数：offset 为起始行，limit 为每页条数。
 */
public class ListData {
    /**
     * Both values default to 0 when not set.
     */
    private int offset;
    private int limit;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
