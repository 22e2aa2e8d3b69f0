// Stand-in for the PictureSelector library (picture picker): the picker's options; forResult opens nothing.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    PictureSelectionModel() {
    }

    /**
     * Every option setter here ignores its argument and returns this, so no count limit, crop,
     * compression or format reaches any picked file, unlike the library, which applies them.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /**
     * There is no gallery here, so nothing opens. The caller's onActivityResult(requestCode, ...)
     * gets the picked files only when a test or run delivers an Intent that carries them (see
     * PictureSelector.EXTRA_RESULT_PATHS).
     */
    public void forResult(int requestCode) {
    }
}
