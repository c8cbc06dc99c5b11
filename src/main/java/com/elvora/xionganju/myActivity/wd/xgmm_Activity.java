/*
 * Resets the password for a phone number through an SMS verification code. Tapping text1 validates
 * the phone and asks the presenter for 'getyzm', and codeRe then starts the countdown on text1.
 * Tapping but1 validates all four inputs and sends 'wjmm', and its xgmmRe handler saves the
 * returned login bean and closes the screen. lookmm and lookmm2 each toggle whether one of the two
 * password fields shows its text. The countdown made in initView is cancelled in onDestroy.
 */
package com.elvora.xionganju.myActivity.wd;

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

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class xgmm_Activity extends BaseActivity {
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.lookmm)
    ImageView lookmm;
    @BindView(R.id.lookmm2)
    ImageView lookmm2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    CountDownTimerUtils countdownutils;

    public static void launch(Context context) {
        Intent in = new Intent(context, xgmm_Activity.class);
        context.startActivity(in);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xgmm_layout;
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // The countdown is tied to text1, the same view that requests the code, and it starts only
        // once codeRe runs.
        countdownutils = new CountDownTimerUtils(text1);

    }

    @Override
    protected void onRightClickListener(View v) {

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

    /**
     * false means the matching password field is masked, so the first tap on its icon reveals the
     * text.
     */
    boolean islookmm, islookmm2;

    @OnClick({R.id.but1, R.id.text1, R.id.lookmm, R.id.lookmm2})
    public void clickView(View v) {
        if (RAUtils.isNotLegal())
            return;
        switch (v.getId()) {
            case R.id.text1:
                // isEmpty sees untrimmed text, so a phone field holding only spaces passes here
                // and is then rejected by the length check below.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                // The trimmed number must have exactly 11 characters: an 11-digit entry with
                // surrounding spaces passes and is sent without them, while a 10-digit entry stops
                // here.
                if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
                mPresenter.urldata(new yzmBean(), "getyzm", Utils.getmp("phone", ed1.getText().toString().trim()), "codeRe");
                break;
            case R.id.lookmm:
                if (islookmm) {
                    lookmm.setImageResource(R.mipmap.yincang);
                    // Adding TYPE_TEXT_VARIATION_PASSWORD masks the text again, and plain
                    // TYPE_CLASS_TEXT in the else branch shows it.
                    ed3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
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
                    ed4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    islookmm2 = false;
                } else {
                    lookmm2.setImageResource(R.mipmap.xianshi);
                    ed4.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm2 = true;
                }
                break;
            case R.id.but1:
                // The checks run in the order phone, length, code, new password, match. The first
                // failure shows its toast and stops the request.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(ed3.getText())) {
                    ToastUtils.showToast(this, "请输入新密码");
                    return;
                }
                // The comparison uses untrimmed text, while trimmed values are sent.
                if (!ed3.getText().toString().equals(ed4.getText().toString())) {
                    ToastUtils.showToast(this, "密码输入不一致");
                    return;
                }
                // Sends both password fields, trimmed, under separate keys along with the phone
                // and code.
                mPresenter.urldata(new login_Bean(), "wjmm", Utils.getmp("phone", ed1.getText().toString().trim(), "code", ed2.getText().toString().trim(), "password", ed3.getText().toString().trim(), "qrPassword", ed4.getText().toString().trim()), "xgmmRe");
                break;

        }

    }

    public void codeRe(yzmBean bean) {
        ToastUtils.showToast(this, "验证码已发送");
        countdownutils.start();
    }

    public void xgmmRe(login_Bean bean) {
        ToastUtils.showToast(this, "密码已修改");
        // Stores the login bean returned by the reset via cacheUtils before closing.
        cacheUtils.saveLoginUserBean(bean);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating text1 after the screen is gone.
        countdownutils.cancel();
        countdownutils = null;
    }
}
