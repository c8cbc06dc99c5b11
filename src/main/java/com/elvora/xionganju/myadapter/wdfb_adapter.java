/*
 * Lists fangyuanBean listings as cards and supports a selection mode. With issz false, a row tap
 * hands the bean to the wdfb_list_interface's gotuxiangqing. With issz true, each row shows a
 * checkbox bound to the bean's select flag, a tap toggles it, and every change calls onselect. A
 * type of 2 hides the review-status badge; otherwise checkStatus picks the badge.
 */
package com.elvora.xionganju.myadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myInterFace.wdfb_list_interface;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.util.GlideUtils;

import java.util.List;

public class wdfb_adapter extends BaseQuickAdapter<fangyuanBean, BaseViewHolder> {
	int type;

	public wdfb_adapter(List<fangyuanBean> data, wdfb_list_interface mInterface, int type) {
		super(R.layout.item_wdfb_layout, data);
		this.mInterface = mInterface;
		this.type = type;
	}

	wdfb_list_interface mInterface;

	boolean issz;

	public boolean isIssz() {
		return issz;
	}

	/**
	 * The full redraw is needed because the checkbox visibility and the row click handler are both
	 * chosen at bind time; the beans' select flags are kept.
	 */
	public void setIssz(boolean issz) {
		this.issz = issz;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder holder, fangyuanBean item) {
		ImageView img = holder.getView(R.id.img1);
		if (item.getListingImages().size() > 0)
			GlideUtils.loaderRound(item.getListingImages().get(0), img);
		holder.setText(R.id.text1, item.getListingName());
		holder.setText(R.id.text2, item.getHouseArea() + "m²");
		TextView zt = holder.getView(R.id.zt);
		// "0" shows an amber 审核中 badge, "1" hides it and "2" shows a red 未通过 badge; any other
		// value leaves the badge as it was last bound.
		if ("0".equals(item.getCheckStatus())) {
			zt.setVisibility(View.VISIBLE);
			zt.setText("审核中");
			zt.setTextColor(Color.parseColor("#FFB403"));
			zt.setBackgroundResource(R.drawable.bg_round_5_fff7e5_2);
		} else if ("1".equals(item.getCheckStatus())) {
			zt.setVisibility(View.GONE);
		} else if ("2".equals(item.getCheckStatus())) {
			zt.setVisibility(View.VISIBLE);
			zt.setText("未通过");
			zt.setTextColor(Color.parseColor("#FF532B"));
			zt.setBackgroundResource(R.drawable.bg_round_5_ffe4_2);
		}
		if(type==2){
			zt.setVisibility(View.GONE);
		}
		TextView text3 = holder.getView(R.id.text3);
		TextView sx = holder.getView(R.id.sx);
		if (TextUtils.isEmpty(item.getHouseFloor())) {
			text3.setVisibility(View.GONE);
			sx.setVisibility(View.INVISIBLE);
		} else {
			text3.setVisibility(View.VISIBLE);
			sx.setVisibility(View.VISIBLE);
			holder.setText(R.id.text3, item.getHouseFloor());
		}
		holder.setText(R.id.text4, item.getCity() + item.getDistrict() + item.getLocation());
		holder.setText(R.id.text5, "￥" + item.getPrice());
		CheckBox check = holder.getView(R.id.check);

		// The listener is cleared first so that setChecked on a recycled holder does not write
		// into the previous row's bean or call onselect.
		check.setOnCheckedChangeListener(null);
		if (issz) {
			check.setVisibility(View.VISIBLE);
		} else {
			check.setVisibility(View.GONE);
		}
		// The checked state follows the bean even while the box is hidden, so selections reappear
		// when selection mode is turned back on.
		check.setChecked(item.isSelect());
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				item.setSelect(isChecked);
				// Fires on both check and uncheck; mInterface must be non-null.
				mInterface.onselect();
			}
		});
		if(issz){
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggling the box sends the change through the listener above, so row taps
					// and box taps update the bean the same way.
					check.setChecked(!check.isChecked());
				}
			});
		}else {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mInterface.gotuxiangqing(item);
				}
			});
		}
	}
}
