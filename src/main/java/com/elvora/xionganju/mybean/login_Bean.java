package com.elvora.xionganju.mybean;

/** The logged-in user, kept in the cache. */
public class login_Bean {

    private String uid;
    private String status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }
}
