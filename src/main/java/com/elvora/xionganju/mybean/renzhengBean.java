/*
 * Holds a verification's name, phone, reason and the two pictures zmImage and bmImage as strings.
 * There are getters only, so the values are never changed here.
 */
package com.elvora.xionganju.mybean;

/** An identity verification. */
public class renzhengBean {

    private String reason;
    private String name;
    private String phone;
    private String zmImage;
    private String bmImage;

    public String getReason() {
        return reason;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getZmImage() {
        return zmImage;
    }

    public String getBmImage() {
        return bmImage;
    }
}
