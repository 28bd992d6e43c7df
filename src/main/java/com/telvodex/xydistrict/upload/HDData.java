/*
 * Mutable holder for one activity record: six String fields, each read and written through its own
 * getter and setter with no checks or conversion, so null, empty or malformed text passes through
 * as given.
 */
package com.telvodex.xydistrict.upload;

public class HDData {
    /**
     * Record creator; its setter takes a lowercase createBy, so the assignment needs no this.
     */
    private String CreateBy;
    //活动主题
    private String AICaption;
    //活动通联方式
    private String AICommonModeOfContact;
    //活动日期
    private String AIReleaseTime;
    //活动内容
    private String AIContent;
    //图片地址
    private String AIActivePicture;

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getAICaption() {
        return AICaption;
    }

    public void setAICaption(String AICaption) {
        this.AICaption = AICaption;
    }

    public String getAICommonModeOfContact() {
        return AICommonModeOfContact;
    }

    public void setAICommonModeOfContact(String AICommonModeOfContact) {
        this.AICommonModeOfContact = AICommonModeOfContact;
    }

    /**
     * The release date is plain text and is not parsed here, so its format is whatever the caller
     * sets.
     */
    public String getAIReleaseTime() {
        return AIReleaseTime;
    }

    public void setAIReleaseTime(String AIReleaseTime) {
        this.AIReleaseTime = AIReleaseTime;
    }

    public String getAIContent() {
        return AIContent;
    }

    public void setAIContent(String AIContent) {
        this.AIContent = AIContent;
    }

    public String getAIActivePicture() {
        return AIActivePicture;
    }

    public void setAIActivePicture(String AIActivePicture) {
        this.AIActivePicture = AIActivePicture;
    }
}
