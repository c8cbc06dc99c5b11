package com.elvora.xionganju.mybean;

/** A message. */
public class xiaoxiBean {

    private String id;
    private String status;
    private String title;
    private String contentUrl;
    /** Set by the app (selection), not part of the answer. */
    private transient boolean select;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
