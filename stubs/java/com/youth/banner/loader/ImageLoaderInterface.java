// Replacement of the youth Banner library's image loader interface, written from this app's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {
    /** Draws one banner item (whatever the list given to Banner.update holds) into its page. */
    void displayImage(Context context, Object path, ImageView imageView);
}
