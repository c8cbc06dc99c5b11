/*
 * Single-choice list of typeBean rows. The adapter holds one selected item, compared by reference,
 * and draws that row's checkbox checked while every other row is unchecked. Tapping a row or its
 * checkbox makes that item the selection and redraws the whole list.
 */
package com.elvora.xionganju.myadapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.typeBean;

import java.util.List;

public class chuzuleixing_adapter extends BaseQuickAdapter<typeBean, BaseViewHolder> {

	public chuzuleixing_adapter(List<typeBean> data) {
		super(R.layout.item_chuzuleixing_layout, data);
	}

	typeBean select ;

	public typeBean getSelect() {
		return select;
	}

	public void setSelect(typeBean select) {
		this.select = select;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder holder, typeBean item) {
		holder.setText(R.id.text1,item.getName());
		CheckBox check1 = holder.getView(R.id.check1);
		// The listener is cleared before setChecked so that binding a recycled view does not run
		// the old listener and overwrite select.
		check1.setOnCheckedChangeListener(null);
		// Identity comparison: a different instance with equal content is not treated as selected.
		if(select!=null&&select==item){
			check1.setChecked(true);
		}else {
			check1.setChecked(false);
		}
		check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only a check changes select, so unchecking a box leaves the selection as it was.
				if(isChecked){
					select = item;
					notifyDataSetChanged();
				}
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				check1.setChecked(true);
			}
		});
	}
}
