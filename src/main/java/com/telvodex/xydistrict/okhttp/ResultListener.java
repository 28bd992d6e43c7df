package com.telvodex.xydistrict.okhttp;

/**
 * 网络请求回调，均在主线程调用。
 * error 的参数：HTTP 状态码，-1 为网络异常，-2 为返回内容无法解析。
 */
public interface ResultListener<T> {

    void error(int code);

    void succ(T result);
}
