// Stand-in for the video SDK: one of its four unrelated checked exceptions.
package com.mobile.exception;

public class PNetSDKException extends Exception {

    public PNetSDKException(String message) {
        super(message);
    }
}
