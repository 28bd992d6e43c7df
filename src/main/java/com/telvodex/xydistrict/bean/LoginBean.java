/*
 * Models the login response for the JSON parser, with a success flag, a message, and the token in
 * data.
 */
package com.telvodex.xydistrict.bean;

/**
 * 登录返回，data 为 token。
 */
public class LoginBean {

    private boolean success;
    /**
     * A missing value in the JSON leaves this null.
     */
    private String data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
