package com.elvora.xionganju.myadapter;

import com.elvora.xionganju.myInterFace.wdzf_list_interface;
import com.elvora.xionganju.mybean.zufangBean;

import java.util.List;

/** The rentals, with the edit mode of listing_check_Adapter. */
public class zufang_list_Adapter extends listing_check_Adapter<zufangBean> {

	public zufang_list_Adapter(List<zufangBean> data, wdzf_list_interface mInterface) {
		super(data);
		this.mInterface = mInterface;
	}

	wdzf_list_interface mInterface;

	@Override
	void onselect() {
		mInterface.onselect();
	}

	@Override
	void gotuxiangqing(zufangBean item) {
		mInterface.gotuxiangqing(item);
	}
}
