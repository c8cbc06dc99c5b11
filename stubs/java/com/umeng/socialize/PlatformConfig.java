// Stand-in for the UMeng platform config: takes the WeChat app keys; nothing uses them on this device.
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
