// Stand-in for the video SDK: one of its four unrelated checked exceptions.
package com.mobile.exception;

public class PlayerException extends Exception {

    public PlayerException(String message) {
        super(message);
    }
}
