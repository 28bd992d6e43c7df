// Stand-in for the photopicker library: picture limits handed to the picker screen.
package com.foamtrace.photopicker;

import java.io.Serializable;

public class ImageConfig implements Serializable {
    public int minHeight;
    public int minWidth;
    public String[] mimeType;

    public ImageConfig() {
    }
}
