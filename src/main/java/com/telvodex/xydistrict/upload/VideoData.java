/*
 * Holds the camera query parameters sent to the server: a row limit, a category and a region.
 */
package com.telvodex.xydistrict.upload;

/**
 * 摄像头查询条件。
 */
public class VideoData {
    /**
     * The limit defaults to 0 when not set.
     */
    private int limit;//条数
    private String category;//类别
    /**
     * Both the field and its accessors use this exact capitalised name, which fixes the property
     * name a serializer derives from them.
     */
    private String VPBIBelongToTheRegion;//所属区域

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVPBIBelongToTheRegion() {
        return VPBIBelongToTheRegion;
    }

    public void setVPBIBelongToTheRegion(String VPBIBelongToTheRegion) {
        this.VPBIBelongToTheRegion = VPBIBelongToTheRegion;
    }
}
