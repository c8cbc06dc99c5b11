// Replacement of the maker's common library (com.lixin.commonlibrary): the one shared loading dialog.
package com.lixin.commonlibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    private Dialog loading;
    private Activity owner;

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /** Shows the spinner over context (an activity); a second call while it shows there does nothing. */
    public void showLoading(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (loading != null && owner == activity && loading.isShowing()) {
            return;
        }
        hideLoading();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(activity));
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.setCanceledOnTouchOutside(false);
        owner = activity;
        loading.show();
    }

    /** Hides the spinner if one shows; a destroyed owner's dialog is only dropped. */
    public void hideLoading() {
        if (loading != null && loading.isShowing() && !owner.isDestroyed()) {
            loading.dismiss();
        }
        loading = null;
        owner = null;
    }
}
