package com.elvora.xionganju.mybean;

/** A rental type or a label. */
public class typeBean {

    private String id;
    private String name;
    /** Set by the app (selection), not part of the answer. */
    private transient boolean isselect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
