/*
 * Callback pair: a no-argument onselect and gotuxiangqing, which receives a zufangBean.
 */
package com.elvora.xionganju.myInterFace;

import com.elvora.xionganju.mybean.zufangBean;

public interface wdzf_list_interface {

    void onselect();
    void gotuxiangqing(zufangBean item);
}
