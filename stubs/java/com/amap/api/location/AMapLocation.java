// Stand-in for the AMap location result: an Android Location plus the error code/info and the address parts from Geocoder.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    String province = "";
    String city = "";
    String district = "";
    String adCode = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix; otherwise the fix failed and getErrorInfo says why. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Geocoder gives no administrative code, so this stays empty. */
    public String getAdCode() {
        return adCode;
    }
}
