/*
 * Declares one no-argument callback, queding, for implementers to supply.
 */
package com.elvora.xionganju.myInterFace;

public interface dia_interface {
    void queding();
}
