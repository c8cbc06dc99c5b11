package com.elvora.xionganju.mybean;

/** A rent range of the price filter. */
public class zjBean {

    private String id;
    private String name;
    private String maxMoney;
    private String minMoney;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getMinMoney() {
        return minMoney;
    }
}
