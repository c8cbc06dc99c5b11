/*
 * Binds each kefuBean to a row whose first text is the fixed label 客服微信 and whose second text is
 * the bean's getWx value.
 */
package com.elvora.xionganju.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.kefuBean;

import java.util.List;

public class kwfu_Adapter extends BaseQuickAdapter<kefuBean, BaseViewHolder> {
	public kwfu_Adapter(List<kefuBean> data) {
		super(R.layout.item_kefu_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, kefuBean item) {
		holder.setText(R.id.text1,"客服微信");
		holder.setText(R.id.text2,item.getWx());
	}
}
