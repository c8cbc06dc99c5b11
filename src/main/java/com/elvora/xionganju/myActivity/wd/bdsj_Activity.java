/*
 * First step of replacing the phone number: the user enters the current phone and a code sent to
 * it. text1 asks the presenter for a code and starts a countdown once codeRe reports success. but1
 * checks the fields only on the device and passes both values to bdsj2_Activity, which submits
 * them as the old pair. This screen stays open under the second step until that step finishes it
 * after a successful submit.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;

public class bdsj_Activity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text1)
    TextView text1;

    /**
     * Needs no extras: all input comes from the two fields.
     */
    public static void launch(Context context) {
        Intent localIntent = new Intent(context, bdsj_Activity.class);
        context.startActivity(localIntent);
    }

    CountDownTimerUtils countdownutils;
    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        // Created in initView, which onDestroy relies on because it calls cancel without a null
        // check.
        countdownutils = new CountDownTimerUtils(text1);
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


    @OnClick({R.id.but1,R.id.text1})
    public void clickView(View v){
        // When RAUtils.isNotLegal() is true, neither click does anything.
        if(RAUtils.isNotLegal()) return;
        switch (v.getId()){
            case R.id.text1:
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入手机号");
                    return;
                }
                // Only the trimmed length must be 11; the characters themselves are not checked.
                if(ed1.getText().toString().trim().length()!=11){
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    return;
                }
                // The code goes to the trimmed phone, and the result comes back through codeRe.
                mPresenter.urldata(new yzmBean(),"getyzm", Utils.getmp("phone",ed1.getText().toString().trim()),"codeRe");
                break;
            case R.id.but1:
                if(TextUtils.isEmpty(ed1.getText())){
                    ToastUtils.showToast(this,"请输入手机号");
                    return;
                }
                if(ed1.getText().toString().trim().length()!=11){
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    return;
                }
                if(TextUtils.isEmpty(ed2.getText())){
                    ToastUtils.showToast(this,"请输入验证码");
                    return;
                }
                // The values are passed untrimmed and are not checked against the server here.
                // They reach it only as oldPhone and oldCode in the second step.
                bdsj2_Activity.launch(this,ed1.getText().toString(),ed2.getText().toString());
                break;
        }
    }

    /**
     * The countdown on text1 starts only after the request reports back.
     */
    public void codeRe(yzmBean data) {
        ToastUtils.showToast(this,"验证码已发送");
        //秒的倒计时
        countdownutils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so it stops updating text1 after the screen is destroyed.
        super.onDestroy();
        //释放
        countdownutils.cancel();
        countdownutils = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bdsj_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }
}
