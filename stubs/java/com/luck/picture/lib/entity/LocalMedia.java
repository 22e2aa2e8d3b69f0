// Stand-in for the PictureSelector library (picture picker): a picked file; nothing is compressed, so its compressed path is its path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
