// Replacement of the maker's common library (com.lixin.commonlibrary): page counter of a paged list, from 1.
package com.lixin.commonlibrary.utils;

public class PageUtils {

    private int page = 1;

    public int getCurrentPageForString() {
        return page;
    }

    public void nextPage() {
        page++;
    }

    public void setFirstPage() {
        page = 1;
    }
}
