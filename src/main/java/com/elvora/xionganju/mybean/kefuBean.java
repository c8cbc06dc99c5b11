package com.elvora.xionganju.mybean;

/** A customer service contact. */
public class kefuBean {

    private String wx;

    public String getWx() {
        return wx;
    }
}
