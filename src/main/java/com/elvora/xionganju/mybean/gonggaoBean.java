package com.elvora.xionganju.mybean;

/** A notice of the home page. */
public class gonggaoBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
