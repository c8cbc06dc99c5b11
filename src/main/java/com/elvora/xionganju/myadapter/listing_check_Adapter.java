package com.elvora.xionganju.myadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.shoucangBean;
import com.elvora.xionganju.util.GlideUtils;

import java.util.List;

/**
 * Listing rows with an edit mode (issz): a checkbox per row that calls onselect; outside edit
 * mode a row tap calls gotuxiangqing. The favourites and the rentals show their houses so.
 */
public abstract class listing_check_Adapter<T extends shoucangBean> extends BaseQuickAdapter<T, BaseViewHolder> {

	listing_check_Adapter(List<T> data) {
		super(R.layout.item_fangyuan_check_layout, data);
	}

	abstract void onselect();

	abstract void gotuxiangqing(T item);

	boolean issz;

	public boolean isIssz() {
		return issz;
	}

	/**
	 * Rebinds every row so checkbox visibility and row-tap behaviour switch together.
	 */
	public void setIssz(boolean issz) {
		this.issz = issz;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder holder, T item) {
		ImageView img = holder.getView(R.id.img1);
		if (item.getListingImages() != null && item.getListingImages().size() > 0) {
			GlideUtils.loaderRound(item.getListingImages().get(0), img);
		} else {
			Glide.with(img).clear(img);
		}
		holder.setText(R.id.text1, item.getListingName());
		holder.setText(R.id.text2, item.getHouseArea() + "m²");
		TextView text3 = holder.getView(R.id.text3);
		TextView sx = holder.getView(R.id.sx);
		if (TextUtils.isEmpty(item.getHouseFloor())) {
			text3.setVisibility(View.GONE);
			sx.setVisibility(View.INVISIBLE);
		} else {
			text3.setVisibility(View.VISIBLE);
			sx.setVisibility(View.VISIBLE);
			holder.setText(R.id.text3, item.getHouseFloor() + "层");
		}
		holder.setText(R.id.text4, item.getCity() + item.getDistrict() + item.getLocation());
		holder.setText(R.id.text5, "￥" + item.getPrice());

		CheckBox check = holder.getView(R.id.check);
		// Cleared before setChecked, so restoring state does not fire the previous item's
		// callback.
		check.setOnCheckedChangeListener(null);
		check.setVisibility(issz ? View.VISIBLE : View.GONE);
		check.setChecked(item.isSelect());
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				item.setSelect(isChecked);
				onselect();
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (issz) {
					check.setChecked(!check.isChecked());
				} else {
					gotuxiangqing(item);
				}
			}
		});
	}
}
