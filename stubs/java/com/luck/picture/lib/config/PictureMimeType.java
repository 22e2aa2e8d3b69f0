// Stand-in for the PictureSelector library (picture picker): the kinds of media one can pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
