/*
 * Binds message rows and forwards selection and taps to mInterface. setIssz switches every row
 * between edit mode, where a tap toggles the checkbox, and normal mode, where a tap calls
 * gotuxiangqing. Each checkbox change writes into the item and calls onselect.
 */
package com.elvora.xionganju.myadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myInterFace.xiaoxi_select_interface;
import com.elvora.xionganju.mybean.xiaoxiBean;

import java.util.List;

/**
 * Message rows: the title and an unread mark (status "0"), with the same edit mode as
 * wdfb_adapter.
 */
public class xiaoxi_Adapter extends BaseQuickAdapter<xiaoxiBean, BaseViewHolder> {

	public xiaoxi_Adapter(List<xiaoxiBean> data, xiaoxi_select_interface mInterface) {
		super(R.layout.item_xiaoxi_layout, data);
		this.mInterface = mInterface;
	}

	xiaoxi_select_interface mInterface;

	boolean issz;

	public boolean isIssz() {
		return issz;
	}

	public void setIssz(boolean issz) {
		this.issz = issz;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder holder, xiaoxiBean item) {
		holder.setText(R.id.text1, item.getTitle());
		holder.getView(R.id.dot).setVisibility("0".equals(item.getStatus()) ? View.VISIBLE : View.GONE);

		CheckBox check = holder.getView(R.id.check);
		// The listener is removed before setChecked restores this item's state, so a recycled row
		// does not report a change for the item it showed before.
		check.setOnCheckedChangeListener(null);
		check.setVisibility(issz ? View.VISIBLE : View.GONE);
		check.setChecked(item.isSelect());
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				item.setSelect(isChecked);
				mInterface.onselect();
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (issz) {
					// Toggling the box fires the listener above, so a row tap and a box tap both
					// update the item and call onselect.
					check.setChecked(!check.isChecked());
				} else {
					mInterface.gotuxiangqing(item);
				}
			}
		});
	}
}
