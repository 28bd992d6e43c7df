/*
 * Models the image upload response for the JSON parser. isOk equal to 1 marks success.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

/**
 * 图片上传返回：isOk 为 1 表示成功，arr 为服务器上的图片路径。
 */
public class ImageBean {

    /**
     * The int field defaults to 0 when the JSON omits it, which reads as not successful.
     */
    private int isOk;
    private List<String> arr;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public List<String> getArr() {
        return arr;
    }

    public void setArr(List<String> arr) {
        this.arr = arr;
    }
}
