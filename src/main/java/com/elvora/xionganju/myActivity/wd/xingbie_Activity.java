/*
 * Lets the user choose between two options, shown as line1/v1 and line2/v2, and returns the choice
 * to the caller. launch starts it for a result with the current 'sex' extra, where '0' preselects
 * the first row and '1' the second. Any other value leaves state at 0, with the images as laid
 * out. Row clicks update state and swap the selected and unselected icons, and
 * onRightClickListener returns state as the 'state' int extra with RESULT_OK.
 */
package com.elvora.xionganju.myActivity.wd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.util.RAUtils;

public class xingbie_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.v1)
    ImageView v1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.v2)
    ImageView v2;
    /**
     * 0 means the first row and 1 the second; as an int field it starts at 0.
     */
    int state;

    public static void launch(Activity context, int request, String sex) {
        Intent in = new Intent(context, xingbie_Activity.class);
        in.putExtra("sex", sex);
        context.startActivityForResult(in, request);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xingbie_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        String sex = getIntent().getStringExtra("sex");
        if ("0".equals(sex)) {
            state = 0;
            v1.setImageResource(R.mipmap.xuanze);
            v2.setImageResource(R.mipmap.weixuan);
        } else if ("1".equals(sex)) {
            state = 1;
            v2.setImageResource(R.mipmap.xuanze);
            v1.setImageResource(R.mipmap.weixuan);
        }
    }

    @Override
    protected void onRightClickListener(View v) {
        // The result is sent and the screen closed only here; a row click alone changes nothing
        // for the caller.
        setResult(RESULT_OK, new Intent().putExtra("state", state));
        finish();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @OnClick({R.id.line1, R.id.line2})
    public void clickView(View v) {
        if (RAUtils.isNotLegal())
            return;
        switch (v.getId()) {
            case R.id.line1:
                state = 0;
                v1.setImageResource(R.mipmap.xuanze);
                v2.setImageResource(R.mipmap.weixuan);
                break;
            case R.id.line2:
                state = 1;
                v2.setImageResource(R.mipmap.xuanze);
                v1.setImageResource(R.mipmap.weixuan);
                break;
        }
    }
}
