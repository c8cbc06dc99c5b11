/*
 * Multi-select tag list. Each typeBean carries its own selected flag, which a row tap toggles
 * before redrawing. getselectids joins the ids of the selected items into one comma-separated
 * string.
 */
package com.elvora.xionganju.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.typeBean;

import java.util.List;

public class fybq_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {
	public fybq_adapter(List<typeBean> data) {
		super(R.layout.item_fybq_layout, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, typeBean item) {
		TextView text1 = holder.getView(R.id.text1);
		text1.setText(item.getName());
		if(item.isIsselect()){
			text1.setBackgroundResource(R.drawable.bg_round_5_23c);
			text1.setTextColor(Color.WHITE);
		}else {
			text1.setBackgroundResource(R.drawable.bg_round_5_f2fa);
			text1.setTextColor(Color.parseColor("#4d5456"));
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag lives on the bean, so the selection stays in the shared data list
				// across rebinding.
				item.setIsselect(!item.isIsselect());
				notifyDataSetChanged();
			}
		});
	}
	/**
	 * Example: ids 3 and 7 selected gives "3,7", with the trailing comma cut off; nothing selected
	 * gives an empty string.
	 */
	public String getselectids(){
		StringBuffer sb  = new StringBuffer();
		for(typeBean b:mData){
			if(b.isIsselect()){
				sb.append(b.getId());
				sb.append(",");
			}
		}
		if(sb.length()>0){
			return sb.substring(0,sb.length()-1);
		}
		return "";
	}
}
