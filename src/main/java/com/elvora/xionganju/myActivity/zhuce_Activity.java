/*
 * Collects a nickName, phone, code and a password typed twice, checks them, and sends them through
 * mPresenter.urldata. clickView handles every tap: text1 requests a code for the phone in ed2,
 * lookmm and lookmm2 toggle password visibility, close_img finishes, and but1 submits. Replies
 * come back in codeRe, which starts the text1 countdown built in initView. zcRe stores the
 * login_Bean, opens MainActivity and pops the other activities.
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

public class zhuce_Activity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, zhuce_Activity.class));
    }


    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.lookmm)
    ImageView lookmm;
    /**
     * false means ed4 hides its text as a password; each lookmm tap flips it. islookmm2 plays the
     * same role for ed5.
     */
    boolean islookmm;
    @BindView(R.id.lookmm2)
    ImageView lookmm2;
    boolean islookmm2;

    @Override
    public void initView() {
        // Built here so that codeRe can start it and onDestroy can cancel it.
        countdownutils=new CountDownTimerUtils(text1);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuce_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @OnClick({R.id.close_img, R.id.text1,R.id.lookmm2, R.id.lookmm, R.id.but1})
    public void clickView(View view) {
        // Every tap, close_img included, is ignored while RAUtils.isNotLegal() returns true.
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lookmm2:
                // Starting from false, the first tap shows plain text with the xianshi icon and
                // sets true. The second tap restores the password variation and the yincang icon.
                if (islookmm2) {
                    lookmm2.setImageResource(R.mipmap.yincang);
                    ed5.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    islookmm2 = false;
                } else {
                    lookmm2.setImageResource(R.mipmap.xianshi);
                    ed5.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm2 = true;
                }
                break;
            case R.id.lookmm:
                if (islookmm) {
                    lookmm.setImageResource(R.mipmap.yincang);
                    ed4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    islookmm = false;
                } else {
                    lookmm.setImageResource(R.mipmap.xianshi);
                    ed4.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm = true;
                }
                break;
            case R.id.close_img:
                finish();
                break;
            case R.id.but1:
                // Fields are checked from ed1 to ed5, and the first empty one shows its own hint
                // as the toast.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, ed1.getHint().toString());
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, ed2.getHint().toString());
                } else if (TextUtils.isEmpty(ed3.getText())) {
                    ToastUtils.showToast(this, ed3.getHint().toString());
                } else if (TextUtils.isEmpty(ed4.getText())) {
                    ToastUtils.showToast(this, ed4.getHint().toString());
                } else if (TextUtils.isEmpty(ed5.getText())) {
                    ToastUtils.showToast(this, ed5.getHint().toString());
                } else if (ed2.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (!ed4.getText().toString().equals(ed5.getText().toString())) {
                    ToastUtils.showToast(this, "密码输入不一致");
                } else {

                    // The last argument matches the name of a public reply method below, zcRe here
                    // and codeRe for the code request, so renaming either side means renaming
                    // both.
                    mPresenter.urldata(new login_Bean(), "zhuce", Utils.getmp("nickName", ed1.getText().toString().trim(),"phone", ed2.getText().toString().trim(),
                            "code", ed3.getText().toString().trim(), "password", ed4.getText().toString().trim(), "qrPassword", ed5.getText().toString().trim()), "zcRe");
                }
                break;
            case R.id.text1:
                if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed2.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else
                    mPresenter.urldata(new yzmBean(), "getyzm", Utils.getmp("phone", ed2.getText().toString().trim()), "codeRe");
                break;
        }
    }
    public void codeRe(yzmBean b) {
        ToastUtils.showToast(this, "验证码已发送");
        // The countdown starts only when the code reply arrives, not on the tap.
        countdownutils.start();
    }
    public void zcRe(login_Bean b) {
        cacheUtils.saveLoginUserBean( b);
        MainActivity.launch(this);
        // Asks JActivityManager to pop every activity except MainActivity, this screen included.
        JActivityManager.getInstance().popAllActivityExceptOne(MainActivity.class);
    }
    CountDownTimerUtils countdownutils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates text1 once the screen is gone.
        countdownutils.cancel();
        countdownutils=null;
    }
}
