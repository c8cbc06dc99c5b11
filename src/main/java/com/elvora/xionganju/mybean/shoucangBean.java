/*
 * Holds one collected house for listing_check_Adapter, which reads the pictures, name, area,
 * floor, place and price to draw a row. The adapter also writes select from its checkbox.
 */
package com.elvora.xionganju.mybean;

import java.util.ArrayList;
import java.util.List;

/** A collected house of the user. */
public class shoucangBean {

    private String id;
    private String houseId;
    /**
     * Starts empty. The adapter checks for null and size before loading the first picture, and
     * clears the image otherwise.
     */
    private List<String> listingImages = new ArrayList<>();
    private String listingName;
    private String houseArea;
    private String houseFloor;
    private String city;
    private String district;
    private String location;
    private String price;
    /** Set by the app (selection), not part of the answer. */
    private transient boolean select;

    public String getId() {
        return id;
    }

    public String getHouseId() {
        return houseId;
    }

    public List<String> getListingImages() {
        return listingImages;
    }

    public String getListingName() {
        return listingName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseFloor() {
        return houseFloor;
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

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Called from the row checkbox listener, which then calls onselect, so the new value is in
     * place when that hook runs.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
