/*
 * Quick-adapter list that writes each typeBean's name into text1 of item_czlx_layout, with no
 * click or selection handling.
 */
package com.elvora.xionganju.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.typeBean;

import java.util.List;

public class chuzuleixing2_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
	public chuzuleixing2_adapter(List<typeBean> data) {
		super(R.layout.item_czlx_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, typeBean item) {
		holder.setText(R.id.text1,item.getName());
	}
}
