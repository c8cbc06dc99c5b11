/*
 * Shows the static cjwt_layout screen with a bold title. It loads no data, registers no listeners,
 * and has no retry or right-button action.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;

public class cjwt_Activity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Opens the screen without extras; nothing else is passed in.
     */
    public static void launch(Context context) {
        Intent localIntent = new Intent(context, cjwt_Activity.class);
        context.startActivity(localIntent);
    }
    @Override
    public void initView() {
        // Makes the title text bold through its Paint, without changing the font.
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cjwt_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }
}
