package com.elvora.xionganju.mybean;

import java.util.ArrayList;

/** A list answer: the items of one page, the page count and, for the service contacts, the phone. */
public class BaseListBean<T> {

    private ArrayList<T> dataList = new ArrayList<>();
    private int totalPage;
    private String phone;

    public ArrayList<T> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getPhone() {
        return phone;
    }
}
