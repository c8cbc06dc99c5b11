package com.elvora.xionganju.mybean;

import java.util.ArrayList;
import java.util.List;

/** An upload's answer: one URL per uploaded file, in order. */
public class files_return_Bean {

    private List<String> dataList = new ArrayList<>();

    public List<String> getDataList() {
        return dataList;
    }
}
