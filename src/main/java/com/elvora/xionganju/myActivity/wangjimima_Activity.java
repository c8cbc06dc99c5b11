/*
 * Forgot-password screen. Tapping text1 checks the phone number and sends a getyzm request; codeRe
 * then confirms the send and starts the countdown shown on text1. Tapping but1 checks the phone,
 * code, new password and its repeat, then sends a wjmm request naming xgmmRe, which caches the
 * returned user and opens MainActivity. countdownutils is created in initView, so initView must
 * run before codeRe or onDestroy use it.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

/**
 * 忘记密码
 */
public class wangjimima_Activity extends BaseActivity {
    /**
     * 跳转某个activity
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, wangjimima_Activity.class));
    }

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.lookmm)
    ImageView lookmm;
    @BindView(R.id.lookmm2)
    ImageView lookmm2;
    @Override
    protected int getTitleBar() {
        return 0;
    }
    /**
     * Drives the countdown on text1. It is created in initView, started by codeRe, and cancelled
     * and nulled in onDestroy.
     */
    CountDownTimerUtils countdownutils;
    @Override
    public void initView() {
        countdownutils = new CountDownTimerUtils(text1);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initListener() {

    }
    /**
     * Runs after a getyzm request succeeds. The countdown on text1 starts here, not at the moment
     * the request is sent.
     */
    public void codeRe(yzmBean bean) {
        ToastUtils.showToast(this, "验证码已发送");
        countdownutils.start();
    }

    @OnClick({R.id.close_img, R.id.but1, R.id.text1, R.id.lookmm, R.id.lookmm2})
    public void clickView(View view) {
        // Every tap is ignored while RAUtils.isNotLegal() returns true.
        if(RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            //获取验证码
            case R.id.text1:
                // A code is requested only for a phone that is 11 characters after trimming. An
                // empty field, or "138 0013", stops with a toast and sends nothing.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else {
                    mPresenter.urldata(new yzmBean(),"getyzm", Utils.getmp("phone", ed1.getText().toString().trim()),"codeRe");
                }
                break;
            case R.id.lookmm:
                // islookmm and islookmm2 start false and toggle ed3 and ed4 independently. The
                // first tap on either shows its field as plain text with the xianshi icon.
                if (islookmm) {
                    lookmm.setImageResource(R.mipmap.yincang);
                    ed3.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    islookmm = false;
                } else {
                    lookmm.setImageResource(R.mipmap.xianshi);
                    ed3.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm = true;
                }
                break;
            case R.id.lookmm2:
                if (islookmm2) {
                    lookmm2.setImageResource(R.mipmap.yincang);
                    ed4.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    islookmm2 = false;
                } else {
                    lookmm2.setImageResource(R.mipmap.xianshi);
                    ed4.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm2 = true;
                }
                break;
            case R.id.but1:
                // Checks stop at the first failure. The passwords are compared untrimmed, so "abc
                // " and "abc" differ here even though the request sends trimmed values.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else if (TextUtils.isEmpty(ed3.getText())) {
                    ToastUtils.showToast(this, "请输入新密码");
                } else if (!ed3.getText().toString().equals(ed4.getText().toString())){
                    ToastUtils.showToast(this, "密码输入不一致");
                } else {
                    // All four values are trimmed before sending. ed4 goes under the key
                    // qrPassword, and the last argument names xgmmRe as the handler.
                    mPresenter.urldata(new login_Bean(),"wjmm",Utils.getmp("phone", ed1.getText().toString().trim(),"code",ed2.getText().toString().trim(),"password",ed3.getText().toString().trim(),"qrPassword",ed4.getText().toString().trim()),"xgmmRe");
                }
                break;
        }
    }
    boolean islookmm;
    boolean islookmm2;
    /**
     * Unlike dlRe on the login screen, MainActivity is started before the other tracked activities
     * are popped, and MainActivity.class is passed as the one to keep.
     */
    public void xgmmRe(login_Bean bean) {
        //保存登录用户信息
        cacheUtils.saveLoginUserBean(bean);
        MainActivity.launch(this);
        JActivityManager.getInstance().popAllActivityExceptOne(MainActivity.class);
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from updating text1 after the screen has been destroyed.
        super.onDestroy();
        countdownutils.cancel();
        countdownutils = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wangjimima_layout;
    }
@Override
protected void retryStart() {

}
}
