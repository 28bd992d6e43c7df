/*
 * Holds version strings for Android and iOS plus an int id, each with a getter and setter.
 */
package com.telvodex.xydistrict.upload;

public class VersionData {
    //id
    private int id;
    //android版本号
    private String androidversion;
    //ios版本号
    private String iosversion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAndroidversion() {
        return androidversion;
    }

    public void setAndroidversion(String androidversion) {
        this.androidversion = androidversion;
    }

    public String getIosversion() {
        return iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }
}
