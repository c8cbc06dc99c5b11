/*
 * Callback pair: a no-argument onselect and gotuxiangqing, which receives a xiaoxiBean.
 */
package com.elvora.xionganju.myInterFace;

import com.elvora.xionganju.mybean.xiaoxiBean;

public interface xiaoxi_select_interface {

    void onselect();
    void gotuxiangqing(xiaoxiBean bean);
}
