/*
 * Declares one no-argument callback, onTongyiClick, for implementers to supply.
 */
package com.elvora.xionganju.myInterFace;

public interface yieyi_pop_interface {
    void onTongyiClick();
}
