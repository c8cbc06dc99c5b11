/*
 * Passes the two hooks of listing_check_Adapter straight to mInterface. Each checkbox change calls
 * its onselect, and each row tap outside edit mode calls its gotuxiangqing with the tapped item.
 */
package com.elvora.xionganju.myadapter;

import com.elvora.xionganju.myInterFace.wdsc_list_interface;
import com.elvora.xionganju.mybean.shoucangBean;

import java.util.List;

/** The favourites, with the edit mode of listing_check_Adapter. */
public class wdsc_adapter extends listing_check_Adapter<shoucangBean> {

	public wdsc_adapter(List<shoucangBean> data, wdsc_list_interface mInterface) {
		super(data);
		this.mInterface = mInterface;
	}

	wdsc_list_interface mInterface;

	@Override
	void onselect() {
		mInterface.onselect();
	}

	@Override
	void gotuxiangqing(shoucangBean item) {
		mInterface.gotuxiangqing(item);
	}
}
