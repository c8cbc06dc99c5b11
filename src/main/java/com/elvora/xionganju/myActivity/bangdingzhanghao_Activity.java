/*
 * Binds an openId to a phone in two requests through mPresenter. launch passes the openId as an
 * extra, and initView closes the screen when it is missing. text1 asks for a code ("getyzm"), and
 * codeRe starts the countdown when that answer arrives. but1 sends "bdwx" with thirdUid, phone and
 * code, and bdRe receives the account. The last argument of each request is the name of the method
 * that takes its answer.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;

/**
 * Binds a WeChat openId that has no account yet to a phone number, confirmed by an SMS code, and
 * logs in with the account that answers.
 */
public class bangdingzhanghao_Activity extends BaseActivity {

    TitleBar titlebar;
    EditText ed1;
    EditText ed2;
    TextView text1;

    /**
     * Read once in initView from the launch extra and sent as thirdUid when binding.
     */
    String openId;
    CountDownTimerUtils countdownutils;

    public static void launch(Context context, String openId) {
        Intent starter = new Intent(context, bangdingzhanghao_Activity.class);
        starter.putExtra("openId", openId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bangdingzhanghao_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        titlebar = findViewById(R.id.titlebar);
        ed1 = findViewById(R.id.ed1);
        ed2 = findViewById(R.id.ed2);
        text1 = findViewById(R.id.text1);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        countdownutils = new CountDownTimerUtils(text1);
        // One listener serves both text1 and but1; clickView tells them apart by id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView(v);
            }
        };
        text1.setOnClickListener(click);
        findViewById(R.id.but1).setOnClickListener(click);

        openId = getIntent().getStringExtra("openId");
        // Without an openId there is nothing to bind, so the screen closes.
        if (TextUtils.isEmpty(openId)) {
            finish();
        }
    }

    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.text1:
                // The emptiness check sees the untrimmed text, so "   " passes it. The length
                // check then rejects it, because it needs exactly 11 characters after trimming; a
                // 10-character entry is also refused.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else {
                    mPresenter.urldata(new yzmBean(), "getyzm",
                            Utils.getmp("phone", ed1.getText().toString().trim()), "codeRe");
                }
                break;
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else {
                    mPresenter.urldata(new login_Bean(), "bdwx",
                            Utils.getmp("thirdUid", openId,
                                    "phone", ed1.getText().toString().trim(),
                                    "code", ed2.getText().toString().trim()), "bdRe");
                }
                break;
        }
    }

    public void codeRe(yzmBean bean) {
        ToastUtils.showToast(this, "验证码已发送");
        // The countdown starts when the answer arrives, not on the tap, so it does not run for a
        // request that never got an answer.
        countdownutils.start();
    }

    public void bdRe(login_Bean bean) {
        // As loginActivity.dlRe: a status of "0" means the account is disabled.
        if ("0".equals(bean.getStatus())) {
            ToastUtils.showToast(this, "账号被禁用");
        } else {
            cacheUtils.saveLoginUserBean(bean);
            // The account is cached first, so MainActivity starts with the login already saved.
            // The tracked activities are closed before it opens.
            JActivityManager.getInstance().closeAllActivity();
            MainActivity.launch(this);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it no longer updates text1 once the screen is gone.
        if (countdownutils != null) {
            countdownutils.cancel();
            countdownutils = null;
        }
    }
}
