/*
 * Shows a web page built from the base_url string resource and offers an account action behind a
 * confirmation dialog. initView configures the WebView and opens a loading dialog, initData starts
 * the load, and onPageFinished hides the dialog; any load error toasts and finishes the screen.
 * Confirming the dialog sends the user's uid to the presenter under "zxzh". tjRe then logs out
 * locally, closes every activity tracked by JActivityManager and opens MainActivity.
 */
package com.elvora.xionganju.myActivity.wd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.base.BaseResponse;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.lixin.commonlibrary.utils.JActivityManager;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.BaseActivity;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myInterFace.dia_log_interface;
import com.elvora.xionganju.util.RAUtils;
import com.elvora.xionganju.util.ToastUtils;
import com.elvora.xionganju.util.Utils;
import com.elvora.xionganju.util.cacheUtils;

public class zxzh_Activity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.webview)
    WebView webview;

    public static void launch(Context context) {
        Intent intent = new Intent(context, zxzh_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);

        // Clicked links are loaded into this same WebView.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading dialog opened at the end of initView.
                DialogUtils.getInstance().hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A reported load error shows a failure toast and closes the screen rather than
                // leaving an error page visible.
                ToastUtils.showToast(zxzh_Activity.this, "加载失败");
                finish();
            }
        });
        WebSettings settings = webview.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
        // only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // JavaScript and DOM storage are switched on so that the page's scripts can run and keep
        // local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    protected void retryStart() {

    }

    @OnClick({R.id.but1})
    public void clickView(View view) {
        if (RAUtils.isNotLegal()) {
            return;
        }
        switch (view.getId()) {
            case R.id.but1:
                // The request is sent only from onQueding. Cancelling does nothing and leaves the
                // screen open.
                Utils.DiaLog(this, "确定要注销该账号？", new dia_log_interface() {
                    @Override
                    public void onQueding() {
                        mPresenter.urldata(new BaseResponse(), "zxzh",
                                Utils.getmp("uid", cacheUtils.getLoginUserBean().getUid()),
                                "tjRe");
                    }

                    @Override
                    public void onQuxiao() {

                    }
                });
                break;
        }
    }

    public void tjRe(BaseResponse baseResponse) {
        // Login state is cleared before the activity stack is closed. MainActivity is then started
        // from this context, so it becomes the only screen opened after the clear.
        cacheUtils.loginOut();
        ToastUtils.showToast(this, "已注销");
        JActivityManager.getInstance().closeAllActivity();
        MainActivity.launch(this);
    }

    @Override
    public void initData() {
        // The path is appended directly to base_url, so the resource must end with a slash. For
        // example, a base of host/ gives host/api/display/agreement?id=4.
        webview.loadUrl(getString(R.string.base_url) + "api/display/agreement?id=4");

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zxzh_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
}
