package com.elvora.xionganju.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * Whether a location provider (GPS or network) is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
