/*
 * Shows a list of image address strings, each loaded with GlideUtils.loader. Tapping a row opens
 * PictureSelector's full-screen preview over the whole list. The caller supplies the layout
 * resource, which must contain an ImageView with id img.
 */
package com.elvora.xionganju.myadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.GlideEngine;
import com.elvora.xionganju.util.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class img_adapter extends BaseQuickAdapter<String, BaseViewHolder> {
	Activity act;
	public img_adapter(Activity act,int layoutResId, List<String> data) {
		super(layoutResId, data);
		this.act = act;
	}

	@Override
	protected void convert(BaseViewHolder holder, String item) {
		ImageView img = holder.getView(R.id.img);
		GlideUtils.loader(item,img);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 单独预览
				List<LocalMedia> list = new ArrayList<>();
				// Builds one LocalMedia per string in list order; the preview starts at the first
				// entry equal to the tapped string, so duplicates open at the earliest copy.
				for (String str : mData) {
					LocalMedia media = new LocalMedia();
					media.setPath(str);
					list.add(media);
				}
				PictureSelector.create(act)
						.themeStyle(R.style.picture_default_style) // xml设置主题
						.isNotPreviewDownload(true)// 预览图片长按是否可以下载
						.imageEngine(GlideEngine.createGlideEngine())
						.openExternalPreview(mData.indexOf(item), list);
			}
		});
	}
}
