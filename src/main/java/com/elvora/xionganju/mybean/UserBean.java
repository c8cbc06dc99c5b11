/*
 * Holds profile values as strings. Only icon, nickName and sex have setters; the other five fields
 * have getters only and are not changed anywhere in this class.
 */
package com.elvora.xionganju.mybean;

/** The user's profile. */
public class UserBean {

    private String icon;
    private String nickName;
    /**
     * sex and sexSr are separate fields: setSex changes only sex, so getSexSr keeps its old value.
     */
    private String sex;
    private String sexSr;
    private String phone;
    private String statusSr;
    private String checkStatus;
    private String authId;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexSr() {
        return sexSr;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatusSr() {
        return statusSr;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getAuthId() {
        return authId;
    }
}
