/*
 * Binds each fangyuanBean listing to a card showing its first image rounded through GlideUtils,
 * its name, its area with m², an optional floor with 层, a location made of city, district and
 * location, and its price with a ￥ sign.
 */
package com.elvora.xionganju.myadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.elvora.xionganju.util.GlideUtils;

import java.util.List;

public class fangyuan_list_Adapter extends BaseQuickAdapter<fangyuanBean, BaseViewHolder> {

	public fangyuan_list_Adapter(List<fangyuanBean> data) {
		super(R.layout.item_fangyuan_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, fangyuanBean item) {
		ImageView img1 = holder.getView(R.id.img1);
		// getListingImages must be non-null; when it is empty, no image load is started for this
		// row.
		if (item.getListingImages().size() > 0)
			GlideUtils.loaderRound(item.getListingImages().get(0),img1);
		holder.setText(R.id.text1,item.getListingName());
		holder.setText(R.id.text2,item.getHouseArea()+"m²");
		TextView text3 = holder.getView(R.id.text3);
		TextView sx = holder.getView(R.id.sx);
		// A missing floor removes text3 (GONE) but keeps the separator's space (INVISIBLE);
		// otherwise both are shown.
		if(TextUtils.isEmpty(item.getHouseFloor())){
			text3.setVisibility(View.GONE);
			sx.setVisibility(View.INVISIBLE);
		}else {
			text3.setVisibility(View.VISIBLE);
			sx.setVisibility(View.VISIBLE);
			holder.setText(R.id.text3,item.getHouseFloor()+"层");
		}
		holder.setText(R.id.text4,item.getCity()+item.getDistrict()+item.getLocation());
		holder.setText(R.id.text5,"￥"+item.getPrice());
	}
}
