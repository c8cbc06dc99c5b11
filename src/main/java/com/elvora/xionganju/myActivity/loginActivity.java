/*
 * Drives the login screen. A phone number and SMS code log in through the presenter, or WeChat
 * authorization through UMShareAPI yields an openid that is checked with the server. Clicks are
 * gated by RAUtils.isNotLegal, and both login paths also require the agreement checkbox. The last
 * argument of each presenter request names the handler below that receives its bean: codeRe, dlRe
 * or wxsqRe. A successful login saves the user through cacheUtils, calls closeAllActivity and
 * opens MainActivity; an unbound WeChat account goes to bangdingzhanghao_Activity with the openid.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lixin.commonlibrary.utils.JActivityManager;
import com.lixin.commonlibrary.view.CountDownTimerUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.mybean.wxdlBean;
import com.elvora.xionganju.mybean.yzmBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class loginActivity extends BaseActivity {

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.check)
    CheckBox check;

    public static void launch(Context context) {
        Intent starter = new Intent(context, loginActivity.class);
        context.startActivity(starter);
    }

    CountDownTimerUtils countdownutils;

    /**
     * One handler serves seven ids; it returns without acting when RAUtils.isNotLegal() is true.
     */
    @OnClick({R.id.close_img, R.id.text1, R.id.but1, R.id.text2, R.id.img1, R.id.ysxy, R.id.yhxy})
    public void clickView(View v) {
        if (RAUtils.isNotLegal()) return;
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.text1:
                // isEmpty sees the untrimmed text, so spaces alone pass this check and then fail
                // the length check. The trimmed number must be exactly 11 characters; for example,
                // ' 12345678901 ' passes.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else {
                    mPresenter.urldata(new yzmBean(), "getyzm",
                            Utils.getmp("phone", ed1.getText().toString().trim()), "codeRe");
                }
                break;
            // The checks run in order and the first failure shows its toast and stops: phone
            // present, 11 characters, code present, agreement checked. The push registration id is
            // sent as token along with the phone and code.
            case R.id.but1:
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else if (!check.isChecked()) {
                    ToastUtils.showToast(this, "请阅读并同意‘用户协议’和‘隐私协议’");
                } else {
                    mPresenter.urldata(new login_Bean(), "yzmdl",
                            Utils.getmp("phone", ed1.getText().toString().trim(),
                                    "token", JPushInterface.getRegistrationID(this),
                                    "code", ed2.getText().toString().trim()), "dlRe");
                }
                break;
            case R.id.text2:
                login_code_Activity.launch(this);
                break;
            case R.id.img1:
                //微信登录
                if (mShareAPI != null) {
                    if (!check.isChecked()) {
                        ToastUtils.showToast(this, "请阅读并同意‘用户协议’和‘隐私协议’");
                    } else
                        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListener);
                }
                break;
            case R.id.ysxy:
                // Both agreement pages are built from the base_url string resource and differ only
                // in the id parameter.
                webviewActivity.launch(this, "隐私协议", getString(R.string.base_url) + "api/display/agreement?id=2");
                break;
            case R.id.yhxy:
                webviewActivity.launch(this, "用户协议", getString(R.string.base_url) + "api/display/agreement?id=1");
                break;
        }
    }

    @Override
    public void initView() {
        // The countdown is tied to text1, the view that requests the code, and is started in
        // codeRe once the server reports the code sent.
        countdownutils = new CountDownTimerUtils(text1);
        UMShareConfig config = new UMShareConfig();
        // Asks UMShareAPI to authorize again each time user info is requested.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View rightView) {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    public void codeRe(yzmBean bean) {
        ToastUtils.showToast(this, "验证码已发送");
        countdownutils.start();
    }

    /**
     * A status of "0" blocks login; any other value, null included, is treated as success.
     */
    public void dlRe(login_Bean bean) {
        if ("0".equals(bean.getStatus())) {
            ToastUtils.showToast(this, "账号被禁用");
        } else {
            cacheUtils.saveLoginUserBean(bean);
            JActivityManager.getInstance().closeAllActivity();
            MainActivity.launch(this);
        }
    }

    public void wxsqRe(wxdlBean bean) {
        // Only a bound account with a non-empty uid logs in directly, saved as a login_Bean
        // holding just that uid. Otherwise the openid kept from onComplete is passed to the
        // binding screen.
        if ("1".equals(bean.getIsBind()) && !TextUtils.isEmpty(bean.getUid())) {
            login_Bean login_bean = new login_Bean();
            login_bean.setUid(bean.getUid());
            cacheUtils.saveLoginUserBean(login_bean);
            JActivityManager.getInstance().closeAllActivity();
            MainActivity.launch(this);
        } else {
            bangdingzhanghao_Activity.launch(this, openId);
        }
    }

    private UMShareAPI mShareAPI;

    private void init() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it no longer updates text1 after the screen is gone.
        countdownutils.cancel();
        countdownutils = null;
    }

    /**
     * Set by onComplete before the wxdl request is sent, and read later by wxsqRe.
     */
    String openId;
    private UMAuthListener mAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.showToast(loginActivity.this, "开始授权申请");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                // An empty or missing openid is treated as failure; only a WEIXIN result sends the
                // wxdl request.
                openId = data.get("openid");
                if (TextUtils.isEmpty(openId)) {
                    ToastUtils.showToast(loginActivity.this, "授权失败");
                } else {
                    if (SHARE_MEDIA.WEIXIN == platform) {
                        mPresenter.urldata(new wxdlBean(), "wxdl",
                                Utils.getmp("thirdUid", openId), "wxsqRe");
                    }
                }
            } else {
                ToastUtils.showToast(loginActivity.this, "授权失败，data=null");
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToast(loginActivity.this, "授权失败：" + t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(loginActivity.this, "取消授权申请");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that an authorization started from clickView can
        // report to mAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
