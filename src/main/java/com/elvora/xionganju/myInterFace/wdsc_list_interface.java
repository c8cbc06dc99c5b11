/*
 * Callback pair: a no-argument onselect and gotuxiangqing, which receives a shoucangBean.
 */
package com.elvora.xionganju.myInterFace;

import com.elvora.xionganju.mybean.shoucangBean;

public interface wdsc_list_interface {

    void onselect();
    void gotuxiangqing(shoucangBean bean);
}
