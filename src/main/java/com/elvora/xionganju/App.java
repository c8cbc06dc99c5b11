package com.elvora.xionganju;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * The Application. onCreate sets up what needs no consent; init() starts the push and share SDKs
 * once the user has agreed to the privacy agreement (it runs again with a cached login, so a
 * second call does nothing).
 */
public class App extends Application {

    // This build has no push/share service keys; the SDK stand-ins ignore them.
    private static final String UMENG_APPKEY = "";
    private static final String UMENG_CHANNEL = "default";
    private static final String WEIXIN_APPID = "";
    private static final String WEIXIN_SECRET = "";

    private static App instance;
    private boolean inited;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // blankj's ToastUtils and ActivityUtils need the application.
        com.blankj.utilcode.util.Utils.init(this);
    }

    public void init() {
        if (inited) {
            return;
        }
        inited = true;
        JPushInterface.init(this);
        UMConfigure.init(this, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(WEIXIN_APPID, WEIXIN_SECRET);
    }
}
