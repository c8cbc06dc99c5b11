// Replacement of PictureSelector: picks pictures through the system's own picker and previews them; no in-app gallery, camera or cropping.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Longest side, in pixels, of a compressed copy. */
    private static final int MAX_SIDE = 1600;

    private static Context appContext;
    // The settings of the last forResult, applied when its result is read.
    static int lastMaxSelectNum = Integer.MAX_VALUE;
    static boolean lastCompress;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Only pictures are offered, whatever the mime type asked for. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    public PictureSelectionModel themeStyle(int styleRes) {
        return new PictureSelectionModel(activity).themeStyle(styleRes);
    }

    /**
     * The pictures in a picker result (getClipData, else getData), at most the maxSelectNum asked
     * for. Each gets a JPEG copy in the cache dir when isCompress(true) was asked; a picture that
     * cannot be read is left out. An Intent without picker data, or null, gives an empty list.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = appContext.getContentResolver();
        for (Uri uri : uris) {
            if (result.size() >= lastMaxSelectNum) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            String type = resolver.getType(uri);
            media.setMimeType(type != null ? type : "image/jpeg");
            media.setChooseModel(PictureMimeType.ofImage());
            if (lastCompress) {
                try {
                    media.setCompressPath(compress(resolver, uri));
                    media.setCompressed(true);
                } catch (IOException | SecurityException e) {
                    continue;
                }
            }
            result.add(media);
        }
        return result;
    }

    /**
     * Writes the picture as a JPEG into the cache dir, scaled down by powers of two to at most
     * MAX_SIDE; content that does not decode as a bitmap is copied as it is.
     */
    private static String compress(ContentResolver resolver, Uri uri) throws IOException {
        File out = new File(appContext.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                bitmap.recycle();
            } else {
                try (InputStream in = open(resolver, uri)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        return out.getAbsolutePath();
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }
}
