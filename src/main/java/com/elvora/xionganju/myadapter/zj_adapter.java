/*
 * Keeps one chosen zjBean in select. A tap stores the item and redraws every row, and convert
 * gives a cell the theme background and white text only when it holds that object.
 */
package com.elvora.xionganju.myadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.zjBean;

import java.util.List;

/**
 * Single-choice grid of rent ranges. getSelect() is null until a cell is tapped.
 */
public class zj_adapter extends BaseQuickAdapter<zjBean, BaseViewHolder> {

	public zj_adapter(List<zjBean> data) {
		super(R.layout.item_zj_layout, data);
	}

	zjBean select;

	public zjBean getSelect() {
		return select;
	}

	@Override
	protected void convert(BaseViewHolder holder, zjBean item) {
		TextView text1 = holder.getView(R.id.text1);
		text1.setText(item.getName());
		// Compared by reference, so if the data is replaced with new objects, the old choice
		// matches no cell.
		boolean selected = select == item;
		text1.setBackgroundColor(ContextCompat.getColor(text1.getContext(), selected ? R.color.color_theme : R.color.color_f6));
		text1.setTextColor(selected ? ContextCompat.getColor(text1.getContext(), R.color.white) : Color.parseColor("#444444"));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the chosen cell again keeps it chosen; nothing here sets select back to
				// null.
				select = item;
				notifyDataSetChanged();
			}
		});
	}
}
