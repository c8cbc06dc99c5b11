package com.elvora.xionganju.mybean;

/** The answer of the WeChat login. */
public class wxdlBean {

    private String isBind;
    private String uid;

    public String getIsBind() {
        return isBind;
    }

    public String getUid() {
        return uid;
    }
}
