package com.elvora.xionganju.util;

import android.os.SystemClock;

/**
 * Repeated-click guard: isNotLegal() is true when it is called again less than INTERVAL ms after
 * the last accepted call.
 */
public class RAUtils {

    private static final long INTERVAL = 500;
    private static long lastTime;
    private static boolean called;

    public static boolean isNotLegal() {
        long now = SystemClock.elapsedRealtime();
        if (called && now - lastTime < INTERVAL) {
            return true;
        }
        called = true;
        lastTime = now;
        return false;
    }
}
