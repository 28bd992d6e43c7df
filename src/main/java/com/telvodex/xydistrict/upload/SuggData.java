/*
 * Holds one suggestion: creator and content Strings, each passed through its getter and setter
 * unchanged, null included.
 */
package com.telvodex.xydistrict.upload;

public class SuggData {
    //创建人
    private String CreateBy;
    //建议内容
    private String RTContent;

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getRTContent() {
        return RTContent;
    }

    public void setRTContent(String RTContent) {
        this.RTContent = RTContent;
    }
}
