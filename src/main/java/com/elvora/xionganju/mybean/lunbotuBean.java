/*
 * Holds a banner's picture and link as strings, readable through getters only.
 */
package com.elvora.xionganju.mybean;

/** A home banner picture. */
public class lunbotuBean {

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
