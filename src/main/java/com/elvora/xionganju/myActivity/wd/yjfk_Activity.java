/*
 * A form screen: launch opens it and initView bolds the title. Tapping but1 checks ed1 and either
 * toasts a prompt when it is empty or sends the logged-in user's uid and the entered text to the
 * presenter under "yjfk". When that request answers, tjRe toasts a success message and finishes
 * the activity.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class yjfk_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, yjfk_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        // When RAUtils.isNotLegal() returns true the click is dropped before any check or request.
        if(RAUtils.isNotLegal()){
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                // TextUtils.isEmpty only catches zero-length text; input made of spaces alone
                // passes and is sent unchanged.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入您的宝贵意见");
                } else {
                    // The last argument matches the name of the public tjRe method below.
                    // getLoginUserBean() is dereferenced without a null check, so a logged-in user
                    // is assumed here.
                    mPresenter.urldata(new BaseResponse(), "yjfk",
                            Utils.getmp("uid",cacheUtils.getLoginUserBean().getUid(),
                                    "content",ed1.getText().toString()),"tjRe");
                }
                break;
        }
    }

    public void tjRe(BaseResponse baseResponse) {
        ToastUtils.showToast(this, "提交成功");
        // Closing after the toast returns the user to whatever screen launched this one.
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.yjfk_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
}
