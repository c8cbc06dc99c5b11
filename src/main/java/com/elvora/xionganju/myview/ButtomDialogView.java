package com.elvora.xionganju.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvora.xionganju.R;

/**
 * A dialog without a title that shows the given view at full width, placed by the given gravity.
 */
public class ButtomDialogView extends Dialog {

    /**
     * @param cancelOnTouchOutside closes on a touch outside the view
     * @param isBackCancelable     closes on Back
     */
    public ButtomDialogView(Context context, View view, boolean cancelOnTouchOutside, boolean isBackCancelable, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // In this order: setCanceledOnTouchOutside(true) would make the dialog cancelable again.
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(isBackCancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.iOSDialogAnimStyle);
        }
    }
}
