package com.elvora.xionganju.mybean;

import java.util.ArrayList;
import java.util.List;

/** A rental of the user: the rented house's row, plus the rental's pictures. */
public class zufangBean extends shoucangBean {

    private List<String> images = new ArrayList<>();

    public List<String> getImages() {
        return images;
    }
}
