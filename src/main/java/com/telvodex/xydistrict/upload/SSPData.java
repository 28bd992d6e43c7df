/*
 * Mutable holder for one photo submission: user id, photo url, remark, address, text and
 * coordinates, all as Strings with plain getters and setters.
 */
package com.telvodex.xydistrict.upload;

public class SSPData {
    /**
     * Fields have package access, so same-package code can set them without the setters.
     */
    String PUserId;//用户 Id
    String PPhoto;//照片 url
    String PPhotoOp;//照片备注
    String PPhotoPosition;//照片地址
    String PContent;//文字描述
    /**
     * Coordinates are strings, not doubles, so callers must parse them before any math and get
     * null if they were never set.
     */
    String Latitude;//纬度
    String Longitude;//经度

    public String getPUserId() {
        return PUserId;
    }

    public void setPUserId(String PUserId) {
        this.PUserId = PUserId;
    }

    public String getPPhoto() {
        return PPhoto;
    }

    public void setPPhoto(String PPhoto) {
        this.PPhoto = PPhoto;
    }

    public String getPPhotoOp() {
        return PPhotoOp;
    }

    public void setPPhotoOp(String PPhotoOp) {
        this.PPhotoOp = PPhotoOp;
    }

    public String getPPhotoPosition() {
        return PPhotoPosition;
    }

    public void setPPhotoPosition(String PPhotoPosition) {
        this.PPhotoPosition = PPhotoPosition;
    }

    public String getPContent() {
        return PContent;
    }

    public void setPContent(String PContent) {
        this.PContent = PContent;
    }

    public String getLatitude() {
        return Latitude;
    }

    /**
     * The lowercase parameter name lets the assignment skip this; setLongitude works the same way.
     */
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
