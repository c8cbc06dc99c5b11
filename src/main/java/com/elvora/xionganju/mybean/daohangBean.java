package com.elvora.xionganju.mybean;

/** A listing type of the home navigation (id "0".."3"). */
public class daohangBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Shown by the popup's ArrayAdapter. */
    @Override
    public String toString() {
        return name;
    }
}
