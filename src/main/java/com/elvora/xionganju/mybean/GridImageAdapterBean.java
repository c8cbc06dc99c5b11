/*
 * Gathers what one picture grid needs: the RecyclerView, its GridImageAdapter, two lists, and the
 * values key, max and req, which this class only stores. The lists are created with the object and
 * have no setters, so callers change them through the getters and get the same list each time.
 */
package com.elvora.xionganju.mybean;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.myadapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Client-side state of one picture grid: the uploaded URLs and the picked pictures, index by index. */
public class GridImageAdapterBean {

    private String key;
    private List<String> upImgList = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private int max;
    private int req;
    private RecyclerView recycle;
    private GridImageAdapter adapter;

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getUpImgList() {
        return upImgList;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setReq(int req) {
        this.req = req;
    }

    public void setRecycle(RecyclerView recycle) {
        this.recycle = recycle;
    }

    public GridImageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(GridImageAdapter adapter) {
        this.adapter = adapter;
    }
}
