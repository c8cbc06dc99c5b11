/*
 * Two no-argument callbacks, onQueding and onQuxiao, for implementers to supply.
 */
package com.elvora.xionganju.myInterFace;

public interface dia_log_interface {

    void onQueding();

    void onQuxiao();
}
