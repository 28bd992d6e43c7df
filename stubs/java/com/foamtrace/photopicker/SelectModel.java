// Stand-in for the photopicker library: single or multiple choice.
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
