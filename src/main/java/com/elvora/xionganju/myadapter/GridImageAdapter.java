/*
 * Feeds a RecyclerView grid of picked LocalMedia thumbnails, followed by one add tile while fewer
 * than selectMax entries are held. getItemCount and getItemViewType agree that the add tile is the
 * row at index list.size(). onBindViewHolder turns that row into a camera button wired to
 * onAddPicClickListener, and every other row into a media tile with a delete button, a duration
 * label and an image. The list is held by reference from setList, and the delete button edits it
 * in place, then sends the matching notifications and calls the optional delete listener.
 */
package com.elvora.xionganju.myadapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elvora.xionganju.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description 用于创建图片集合的GridImageAdapter
 */

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
	public static final String TAG = "PictureSelector";
	private LayoutInflater mInflater;
	Context context;
	/**
	 * Starts empty so getItemCount works before setList; after setList, deletions remove entries
	 * from the caller's own list object.
	 */
	private List<LocalMedia> list = new ArrayList<>();
	/**
	 * Cap on media entries; while the list holds fewer, one extra add tile is appended.
	 */
	private int selectMax = 9;
	/**
	 * 点击添加图片跳转
	 */
	private onAddPicClickListener mOnAddPicClickListener;

	/**
	 * Called when the add tile is tapped; the adapter itself never adds entries to the list.
	 */
	public interface onAddPicClickListener {
		void onAddPicClick();
	}

	public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.mOnAddPicClickListener = onAddPicClickListener;
		// Checked once here; onBindViewHolder uses it to decide whether an untouched original path
		// is loaded as a Uri.
		isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
	}

	/**
	 * Sends no notification, so the row count changes only on the next notify or layout pass.
	 */
	public void setSelectMax(int selectMax) {
		this.selectMax = selectMax;
	}

	/**
	 * Sends no notification; the caller must refresh the adapter after swapping lists.
	 */
	public void setList(List<LocalMedia> list) {
		this.list = list;
	}

	@Override
	public int getItemCount() {
		// Example with selectMax 9: 3 entries give 4 rows, the last being the add tile; 9 entries
		// give 9 rows and no add tile.
		if (list.size() < selectMax) {
			return list.size() + 1;
		} else {
			return list.size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (isShowAddItem(position)) {
			return TYPE_CAMERA;
		} else {
			return TYPE_PICTURE;
		}
	}

	/**
	 * 创建ViewHolder
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both view types inflate the same layout, and onBindViewHolder decides which look the
		// tile gets.
		View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * The add tile's index is one past the last media entry, e.g. index 3 when 3 entries are held.
	 */
	private boolean isShowAddItem(int position) {
		int size = list.size() == 0 ? 0 : list.size();
		return position == size;
	}

	/**
	 * 设置值
	 */
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		if (getItemViewType(position) == TYPE_CAMERA) {
			holder.mImg.setImageResource(R.mipmap.xiangji);
			// The listener passed to the constructor must be non-null, or tapping the add tile
			// throws.
			holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
			// INVISIBLE keeps the delete icon's space so the add tile lines up with media tiles.
			holder.mIvDel.setVisibility(View.INVISIBLE);
		} else {
			// A recycled holder may last have been the add tile, so the delete icon is shown again
			// here.
			holder.mIvDel.setVisibility(View.VISIBLE);
			holder.mIvDel.setOnClickListener(view -> {
				// The position is read at click time because earlier deletions shift rows, which
				// makes the bound position stale.
				int index = holder.getAdapterPosition();
				// 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码
				if (index != RecyclerView.NO_POSITION && list.size() > index) {
					list.remove(index);
					notifyItemRemoved(index);
					// A full grid gets its add tile back, as the last row.
					if (list.size() == selectMax - 1) {
						notifyItemInserted(list.size());
					}
					// Rebinds rows from index onward so their positions refresh, e.g. deleting
					// index 2 of 5 leaves 4 entries and rebinds from row 2.
					notifyItemRangeChanged(index, list.size());
					// Optional; it gets the removed index after the list and the notifications
					// have already changed.
					if (mItemDeleteClickListener != null) {
						mItemDeleteClickListener.onItemDeleteClick(index);
					}
				}
			});
			LocalMedia media = list.get(position);
			if (media == null || TextUtils.isEmpty(media.getPath())) {
				// Image, duration and click binding are skipped for such an entry.
				return;
			}
			int chooseModel = media.getChooseModel();
			String path;
			// A cut-only item shows its cut path, any compressed item shows its compressed path,
			// and all others show the original path.
			if (media.isCut() && !media.isCompressed()) {
				// 裁剪过
				path = media.getCutPath();
			} else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
				// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
				path = media.getCompressPath();
			} else {
				// 原图
				path = media.getPath();
			}
			// 图片
			long duration = media.getDuration();
			// The label shows for video MIME types; audio forces it visible below and swaps the
			// icon.
			holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
					? View.VISIBLE : View.GONE);
			if (chooseModel == PictureMimeType.ofAudio()) {
				holder.tvDuration.setVisibility(View.VISIBLE);
				holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
						0, 0, 0);
			} else {
				holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
						0, 0, 0);
			}
			// The duration text is set even when the label is hidden.
			holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
			if (chooseModel == PictureMimeType.ofAudio()) {
				// Audio gets a fixed placeholder and is never passed to Glide.
				holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
			} else {
				RequestOptions options = new RequestOptions()
						.centerCrop()
						.placeholder(R.color.color_f6)
						.diskCacheStrategy(DiskCacheStrategy.ALL);


				// On Android Q an untouched original path is parsed into a Uri, while cut or
				// compressed outputs are loaded as plain path strings.
				Glide.with(holder.itemView.getContext())
						.load(isAndroidQ && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
						.apply(options)
						.into(holder.mImg);
			}
			// itemView 的点击事件
			if (mItemClickListener != null) {
				holder.itemView.setOnClickListener(v -> {
					int adapterPosition = holder.getAdapterPosition();
					mItemClickListener.onItemClick(adapterPosition, v);
				});
			}
		}
	}

	protected OnItemClickListener mItemClickListener;
	protected OnItemDeleteClickListener mItemDeleteClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
		this.mItemDeleteClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View v);
	}

	public interface OnItemDeleteClickListener {
		void onItemDeleteClick(int position);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mImg;
		ImageView mIvDel;
		TextView tvDuration;
		LinearLayout line1;

		public ViewHolder(View view) {
			super(view);
			mImg = view.findViewById(R.id.fiv);
			mIvDel = view.findViewById(R.id.iv_del);
			tvDuration = view.findViewById(R.id.tv_duration);
			line1 = view.findViewById(R.id.line1);
		}
	}

	/**
	 * These types only tell the add tile apart from media tiles.
	 */
	public static final int TYPE_CAMERA = 1;
	public static final int TYPE_PICTURE = 2;
	/**
	 * 是否是Android Q
	 */
	private boolean isAndroidQ;
}
