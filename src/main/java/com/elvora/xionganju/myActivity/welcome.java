/*
 * Splash screen that waits 1500 ms and then either shows a popup or goes straight on. Going on
 * means initialising App, opening MainActivity and finishing. cacheUtils.getShowXy() picks the
 * branch. In the popup branch those same three steps run only from the popup's onTongyiClick
 * callback.
 */
package com.elvora.xionganju.myActivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;
import com.elvora.xionganju.App;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myInterFace.yieyi_pop_interface;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class welcome extends Activity {

    Dialog mDialog;
    /**
     * A field so that onDestroy can remove the delayed task posted to it.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        // Must come before setContentView, which is why it sits between super.onCreate and the
        // layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.welcome_layout);
        handler.postDelayed(() -> {
            if (!cacheUtils.getShowXy()) {
                    // ShowXYPop takes the current dialog and returns the one stored here, so
                    // onDestroy can dismiss it.
                    mDialog = Utils.ShowXYPop(mDialog, welcome.this, new yieyi_pop_interface() {
                        @Override
                        public void onTongyiClick() {
                            App.getInstance().init();
                            MainActivity.launch(welcome.this);
                            welcome.this.finish();
                        }
                    });
            } else {
                App.getInstance().init();
                MainActivity.launch(this);
                finish();
            }
        }, 1500);  //延迟1500ms
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the delay cancels the pop and the move to MainActivity.
        handler.removeCallbacksAndMessages(null);
        // Dismissing a dialog still showing when the activity ends avoids a leaked-window error.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
