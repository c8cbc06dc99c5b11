package com.elvora.xionganju.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
