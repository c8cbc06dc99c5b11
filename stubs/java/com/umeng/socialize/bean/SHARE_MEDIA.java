// Stand-in for the UMeng SHARE_MEDIA platforms: the two WeChat targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
