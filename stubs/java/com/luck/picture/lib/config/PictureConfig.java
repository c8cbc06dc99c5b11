// Replacement of PictureSelector's PictureConfig: the selection-mode constant the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One picture per pick; any other selection mode allows several. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
