/*
 * Shows each String as-is in the text view of item_fybq2_layout, with no clicks or selection.
 */
package com.elvora.xionganju.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;

import java.util.List;

public class fybq2_adapter extends BaseQuickAdapter<String, BaseViewHolder> {
	public fybq2_adapter(List<String> data) {
		super(R.layout.item_fybq2_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, String item) {
		holder.setText(R.id.text, item);
	}
}
