/*
 * Carries one house listing as strings and string lists, with a getter for each field. Only
 * isCollection and select can change after the fields are filled, and select holds the app's own
 * selection. equals and hashCode use id alone, so beans with the same id count as one item in
 * sets, maps and List.contains.
 */
package com.elvora.xionganju.mybean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A house listing (list row and detail). Equal by id. */
public class fangyuanBean {

    private String id;
    /**
     * The three lists start empty, so a bean whose lists were never assigned returns an empty list
     * rather than null.
     */
    private List<String> listingImages = new ArrayList<>();
    private List<String> content = new ArrayList<>();
    private List<String> label = new ArrayList<>();
    private String listingName;
    private String listingType;
    private String houseArea;
    private String houseType;
    private String houseFloor;
    private String communityName;
    private String rentalType;
    private String rentalTypeId;
    private String courtyardFloor;
    private String room;
    private String price;
    private String province;
    private String city;
    private String district;
    private String location;
    private String lat;
    private String lon;
    private String nickName;
    private String isCollection;
    private String checkStatus;
    private String reason;
    /** Set by the app (selection), not part of the answer. */
    private transient boolean select;

    public String getId() {
        return id;
    }

    public List<String> getListingImages() {
        return listingImages;
    }

    public List<String> getContent() {
        return content;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getListingName() {
        return listingName;
    }

    public String getListingType() {
        return listingType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getRentalType() {
        return rentalType;
    }

    public String getRentalTypeId() {
        return rentalTypeId;
    }

    public String getCourtyardFloor() {
        return courtyardFloor;
    }

    public String getRoom() {
        return room;
    }

    public String getPrice() {
        return price;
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

    public String getLocation() {
        return location;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIsCollection() {
        return isCollection;
    }

    /**
     * This is the only answer field with a setter, so a listing's collected state can be updated
     * in place without building a new bean.
     */
    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getReason() {
        return reason;
    }

    /**
     * select takes no part in equals or hashCode, so changing it leaves a bean's place in a set or
     * map unchanged.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans with id "12" are equal even if their prices differ, and two beans whose id is
        // null are also equal.
        return o instanceof fangyuanBean && Objects.equals(id, ((fangyuanBean) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the hash comes from id only, and a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
