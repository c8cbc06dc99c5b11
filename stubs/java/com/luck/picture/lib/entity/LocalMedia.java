// Replacement of PictureSelector's LocalMedia: one picked (or previewed) picture.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean compressed;
    private String mimeType;
    private int chooseModel;

    /** The original: a content Uri string for picks, or whatever path/URL the caller set. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The JPEG copy in the cache dir made for a pick with isCompress(true). */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** This replacement offers no cropping, so there is never a cut path. */
    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    /** Only pictures are picked, so there is no duration. */
    public long getDuration() {
        return 0;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }
}
