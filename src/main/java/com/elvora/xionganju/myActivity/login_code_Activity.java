/*
 * Password login screen that also offers WeChat login. clickView checks the phone number, the
 * password and the agreement box, then sends an mmdl request that names dlRe as its handler. The
 * img1 path asks UMShareAPI for WeChat user info, and mAuthListener sends the returned openid in a
 * wxdl request that names wxsqRe. openId links those two steps: onComplete writes it and wxsqRe
 * reads it. initView creates mShareAPI, so it must run before img1 can do anything.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xionganju.R;
import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.mybean.wxdlBean;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class login_code_Activity extends BaseActivity {
    /**
     * 跳转某个activity
     */
    public static void launch(Context context) {
        // Starts this screen from any context without extras.
        context.startActivity(new Intent(context, login_code_Activity.class));
    }
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.lookmm)
    ImageView lookmm;
    @OnClick({R.id.close_img, R.id.lookmm, R.id.text1, R.id.but1, R.id.img1, R.id.text2,R.id.yhxy,R.id.ysxy})
    public void clickView(View view) {
        // Every tap is ignored while RAUtils.isNotLegal() returns true, before the view id is even
        // looked at.
        if(RAUtils.isNotLegal()) return;
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.yhxy:
                webviewActivity.launch(this,"用户协议",getString(R.string.base_url) + "api/display/agreement?id=1");
                break;
            case R.id.ysxy:
                webviewActivity.launch(this,"隐私协议",getString(R.string.base_url) + "api/display/agreement?id=2");
                break;
            case R.id.lookmm:
                // islookmm starts false, so the first tap shows ed2 as plain text with the xianshi
                // icon, and the next tap hides it again with the yincang icon.
                if (islookmm) {
                    lookmm.setImageResource(R.mipmap.yincang);
                    ed2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    islookmm = false;
                } else {
                    lookmm.setImageResource(R.mipmap.xianshi);
                    ed2.setInputType(InputType.TYPE_CLASS_TEXT);
                    islookmm = true;
                }
                break;
            case R.id.text1:
                zhuce_Activity.launch(this);
                break;
            case R.id.text2:
                wangjimima_Activity.launch(this);
                break;
            case R.id.but1:
                // Checks run in order and stop at the first failure. The phone must be 11
                // characters after trimming, so " 1380013800 " (10 digits once trimmed) is
                // rejected.
                if (TextUtils.isEmpty(ed1.getText())) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (ed1.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(ed2.getText())) {
                    ToastUtils.showToast(this, "请输入密码");
                } else if (!check.isChecked()) {
                    ToastUtils.showToast(this,"请阅读并同意‘用户协议’和‘隐私协议’");
                } else {
                    // Sends the trimmed phone and password, plus the JPush registration id under
                    // the key token. The last argument names the handler dlRe below.
                    mPresenter.urldata(new login_Bean(),"mmdl",Utils.getmp("phone", ed1.getText().toString().trim(), "token", JPushInterface.getRegistrationID(login_code_Activity.this),"password",ed2.getText().toString().trim()),"dlRe");
                }
                break;
            case R.id.img1:
                // If mShareAPI is still null the tap does nothing and shows no toast. Otherwise
                // the agreement box must be ticked before WeChat user info is requested.
                if (mShareAPI != null) {
                    if (!check.isChecked()) {
                        ToastUtils.showToast(this,"请阅读并同意‘用户协议’和‘隐私协议’");
                    }else
                      mShareAPI.getPlatformInfo(login_code_Activity.this, SHARE_MEDIA.WEIXIN, mAuthListener);
                }
                break;
        }
    }
    boolean islookmm;
    /**
     * Handles the mmdl result. The bean is cached as the logged-in user, every tracked activity is
     * closed, and only then is MainActivity started from this context.
     */
    public void dlRe(login_Bean bean) {
        //保存登录用户信息
        cacheUtils.saveLoginUserBean(bean);
        JActivityManager.getInstance().closeAllActivity();
        MainActivity.launch(this);
    }
    /**
     * Written by mAuthListener.onComplete before the wxdl request is sent. wxsqRe reads it and
     * passes it to the binding screen.
     */
    String openId;
    public void wxsqRe(wxdlBean bean){
        // Login goes ahead only when isBind is exactly "1" and a uid came back, and the cached
        // bean then holds only that uid. Any other case opens bangdingzhanghao_Activity with the
        // openId from the authorization, for example isBind "0", or "1" with an empty uid.
        if("1".equals(bean.getIsBind()) && !TextUtils.isEmpty(bean.getUid())){
            login_Bean bean1 = new login_Bean();
            bean1.setUid(bean.getUid());
            cacheUtils.saveLoginUserBean(bean1);
            JActivityManager.getInstance().closeAllActivity();
            MainActivity.launch(this);
        }else{
            bangdingzhanghao_Activity.launch(this,openId);
        }
    }
@Override
protected void retryStart() {

}
    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        // This config, with isNeedAuthOnGetUserInfo(true), is attached to the same UMShareAPI
        // instance that the img1 tap later uses for getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first. UMShareAPI then receives it so that the pending
        // authorization can report back to mAuthListener.
        super.onActivityResult(requestCode, resultCode, data);
        //微信，qq，新浪返回处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_code_layout;
    }

    private UMShareAPI mShareAPI;

    /**
     * Receives the outcome of the img1 WeChat request. onStart, onError and onCancel only show a
     * toast. onComplete either shows a failure toast or sends the openid on to the server.
     */
    private UMAuthListener mAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.showToast(login_code_Activity.this,"开始授权申请");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if(data != null) {
                // A null map or an empty openid counts as failure. An openid is sent only for
                // WEIXIN, so any other platform stops here without a toast.
                openId = data.get("openid");
                if(TextUtils.isEmpty(openId)){
                    ToastUtils.showToast(login_code_Activity.this, "授权失败");
                } else {
                    if(SHARE_MEDIA.WEIXIN == platform) {//微信授权
                        mPresenter.urldata(new wxdlBean(), "wxdl", Utils.getmp("thirdUid", openId), "wxsqRe");
                    }
                }
            } else {
                ToastUtils.showToast(login_code_Activity.this, "授权失败，data=null");
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // If the throwable has no message, the toast text ends in "null".
            ToastUtils.showToast(login_code_Activity.this,"授权失败："+t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showToast(login_code_Activity.this,"取消授权申请");
        }
    };

}
