/*
 * Holds a login name and UICode as package-private Strings, each exposed through a getter and
 * setter.
 */
package com.telvodex.xydistrict.upload;

public class LoginData {

    String UICode;

    public String getUILoginName() {
        return UILoginName;
    }

    public void setUILoginName(String UILoginName) {
        this.UILoginName = UILoginName;
    }

    //登陆名
    String UILoginName;

    public String getUICode() {
        return UICode;
    }

    public void setUICode(String UICode) {
        this.UICode = UICode;
    }
}
