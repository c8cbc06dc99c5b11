// Replacement of PictureSelector's ImageEngine: the image loader the preview of this replacement uses.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the image at url (http URL, content Uri string or file path) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
