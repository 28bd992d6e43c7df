// Stand-in for the video SDK: one of its four unrelated checked exceptions.
package com.mobile.exception;

public class MediaPlayerException extends Exception {

    public MediaPlayerException(String message) {
        super(message);
    }
}
