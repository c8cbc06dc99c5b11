/*
 * Second step of replacing the account's phone number, reached from bdsj_Activity with the old
 * phone and its code passed in as extras. The user enters a new phone and code here. text1 asks
 * the presenter to send a code to the new phone, and its countdown runs only after codeRe reports
 * success. but1 submits the old and new pairs together with the cached user id, and tjRe then
 * closes this screen and the first-step screen.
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
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class bdsj2_Activity extends BaseActivity{
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text1)
    TextView text1;
    String phone, code;

    /**
     * Both extras are required: initView closes the screen at once if either one is missing or
     * empty.
     */
    public static void launch(Context context, String phone, String code) {
        Intent localIntent = new Intent(context, bdsj2_Activity.class);
        localIntent.putExtra("phone", phone);
        localIntent.putExtra("code", code);
        context.startActivity(localIntent);
    }

    CountDownTimerUtils countdownutils;
    @Override
    public void initView() {
        // The timer is created before the extras are checked, so onDestroy can still cancel it
        // when finish() runs early.
        countdownutils = new CountDownTimerUtils(text1);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // TextUtils.isEmpty is also true for null, so a launch without extras finishes too. After
        // this point clickView can rely on phone and code being set.
        if (TextUtils.isEmpty(phone)){
            finish();
            return;
        }
        if (TextUtils.isEmpty(code)){
            finish();
            return;
        }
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
                // Only the trimmed length is checked: any 11 characters pass, for example "
                // 13800000000 " with spaces around it.
                if(ed1.getText().toString().trim().length()!=11){
                    ToastUtils.showToast(this,"请输入正确的手机号");
                    return;
                }
                // Asks for a code for the new number, sent trimmed. The last argument matches the
                // name of codeRe below.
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
                // Sends the old pair from the intent and the new pair from the fields. Unlike the
                // code request, the new phone goes out untrimmed, and the code is only checked for
                // being non-empty.
                mPresenter.urldata(new BaseResponse(),"hxsj",Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid(),
                        "oldPhone",phone,"oldCode",
                        code,"phone",ed1.getText().toString(),"code",ed2.getText().toString()),"tjRe");
                break;
        }
    }

    /**
     * Also finishes bdsj_Activity, which stays open under this screen, so that Back skips the
     * first step.
     */
    public void tjRe(BaseResponse data) {
        ToastUtils.showToast(this,"操作成功！");
        finish();
        JActivityManager.getInstance().finishActivity(bdsj_Activity.class);
    }

    /**
     * The countdown starts only after the code request reports back.
     */
    public void codeRe(yzmBean data) {
        ToastUtils.showToast(this,"验证码已发送");
        //秒的倒计时
        countdownutils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating text1 after the screen is gone.
        super.onDestroy();
        //释放
        countdownutils.cancel();
        countdownutils = null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.bdsj2_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }
}
