package com.elvora.xionganju.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The url may be a remote URL or a local file path.
 */
public class GlideUtils {

    public static void loader(String url, ImageView iv) {
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /**
     * Listing thumbnails: centre-cropped with rounded corners.
     */
    public static void loaderRound(String url, ImageView iv) {
        Glide.with(iv.getContext()).load(url)
                .apply(new RequestOptions().transform(new GlideRoundTransforms(5)))
                .into(iv);
    }

    /**
     * Round avatars; the placeholder also stands in when the url is empty or fails.
     */
    public static void loaderCircle(String url, ImageView iv, int placeholder) {
        Glide.with(iv.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(iv);
    }
}
