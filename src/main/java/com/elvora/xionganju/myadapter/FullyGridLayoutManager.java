package com.elvora.xionganju.myadapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures to the full height of its rows, so it can sit inside a ScrollView.
 * GridLayoutManager's auto-measure already does that for a wrap_content RecyclerView.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
