/*
 * Holds one map point, with its coordinates as the strings lat and lon plus communityName,
 * listingType, count and houseId. Every field is a string with only a getter, so nothing in this
 * class changes them.
 */
package com.elvora.xionganju.mybean;

/** A map point: a community or a single house. */
public class mapBean {

    private String lat;
    private String lon;
    private String communityName;
    private String listingType;
    private String count;
    private String houseId;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getListingType() {
        return listingType;
    }

    public String getCount() {
        return count;
    }

    public String getHouseId() {
        return houseId;
    }
}
