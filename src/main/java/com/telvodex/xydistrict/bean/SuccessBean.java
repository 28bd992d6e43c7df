/*
 * Models the generic response from save operations: a success flag and a message for the user.
 */
package com.telvodex.xydistrict.bean;

/**
 * 保存类接口的返回：是否成功和提示信息。
 */
public class SuccessBean {

    /**
     * If the JSON omits the flag, it defaults to false.
     */
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
