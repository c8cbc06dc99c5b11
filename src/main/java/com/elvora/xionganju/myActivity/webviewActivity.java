/*
 * Shows either a remote page or a given HTML string in a WebView under a title bar. launch and
 * launchcon start the screen with a title plus a "url" or a "content" extra. initView reads these
 * and closes the screen if both are empty; otherwise it loads the content if present, else the
 * URL. A loading dialog shown at the end of initView is hidden when a page finishes, and a load
 * error shows a toast and closes the screen. The other overrides are empty BaseActivity hooks.
 */
package com.elvora.xionganju.myActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.ToastUtils;

public class webviewActivity extends BaseActivity {
    /**
     * Sets "url" and no "content", so initView takes the URL branch.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * No url extra is set here, so an empty content makes initView finish at once.
     */
    public static void launchcon(Context context, String title, String content) {
        Intent intent = new Intent(context, webviewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private String url;
    private String content;
    private String title;


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // Past this check at least one extra is non-empty, so when content is empty the URL branch
        // gets a non-empty url. This early return also skips showLoading, so no dialog is left
        // open.
        if (TextUtils.isEmpty(url)&&TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        // Without a title extra the bar keeps the title from the layout.
        if (!TextUtils.isEmpty(title)) {
            titlebar.setTitle(title);
            titlebar.getTitleView().getPaint().setFakeBoldText(true);
        }

        // content takes precedence when both extras are set. With a null base URL the string is
        // loaded as UTF-8 text/html.
        if (TextUtils.isEmpty(content))
            webview.loadUrl(url);
        else
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        //设置handler 防止href页面跳出到外部浏览器
        webview.setWebViewClient(new WebViewClient() {
            //防止页面之间的跳转由系统浏览器控制
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog from initView. It runs for every finished page, including pages
                // reached by following links.
                DialogUtils.getInstance().hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtils.showToast(webviewActivity.this, "加载失败");
                // Any reported load error ends the screen after the toast.
                finish();
            }
        });
        //进行一些设置
        WebSettings settings = webview.getSettings();
        //设置从不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置支持js
        settings.setJavaScriptEnabled(true);
        //设置支持DOM
        settings.setDomStorageEnabled(true);
        //使用Dialog 显示Loading
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getTitleBar() {
        // Tells BaseActivity which view in this layout is the title bar.
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showError(Throwable e, int errorCode) {

    }

    @Override
    protected void retryStart() {

    }
}
