/*
 * Generic callback that reports a selection as its index plus the selected value of type T.
 */
package com.elvora.xionganju.myInterFace;

public interface WheelViewOnWheelViewListener<T> {

    void onSelect(int index, T select);

}
