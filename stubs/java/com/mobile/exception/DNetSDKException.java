// Stand-in for the video SDK: one of its four unrelated checked exceptions.
package com.mobile.exception;

public class DNetSDKException extends Exception {

    public DNetSDKException(String message) {
        super(message);
    }
}
