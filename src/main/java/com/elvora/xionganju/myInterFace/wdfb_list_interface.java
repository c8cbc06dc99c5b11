/*
 * Callback pair used by wdfb_adapter: onselect after a row's checkbox changes, and gotuxiangqing
 * with the tapped fangyuanBean.
 */
package com.elvora.xionganju.myInterFace;

import com.elvora.xionganju.mybean.fangyuanBean;

public interface wdfb_list_interface {

    void onselect();
    void gotuxiangqing(fangyuanBean bean);
}
