/*
 * Shows a customer chat page in a WebView and bridges it to native features. Links ending in an
 * image extension open a full-screen preview instead of navigating. The page's file inputs are
 * answered with one compressed gallery or camera photo, chosen through PictureSelector under
 * request code 100. Page script can close the screen through an object named activity. A loading
 * dialog is shown in initView and hidden when a page finishes; a load error shows a toast and
 * closes the screen.
 */
package com.elvora.xionganju.myActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.lixin.commonlibrary.utils.DialogUtils;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.FileUtil;
import com.elvora.xionganju.util.GlideEngine;
import com.elvora.xionganju.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class liaotian_Activity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onActivityResult
     * answers it; it is null when no upload is waiting.
     */
    ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Opens the chat screen; it takes no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, liaotian_Activity.class));
    }

    @Override
    public void initView() {
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        webview.loadUrl("https://w1011.ttkefu.com/k/linkurl/?t=YOUR_TTKEFU_LINK_ID");
        // Page script calling activity.finish() reaches ClosedJS.finish and closes this screen.
        webview.addJavascriptInterface(new ClosedJS(), "activity");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match on the url's end is case-sensitive, so a link ending in an upper-case
                // PNG is loaded as a page.
                if (url != null && (url.endsWith("jpeg") || url.endsWith("png") || url.endsWith("jpg"))) {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // The image path is the text after the last '=': for example, a?img=b.png
                    // gives b.png, and a url without '=' is used whole.
                    String[] urls = url.split("=");
                    localMedia.setPath(urls[urls.length - 1]);
                    list.add(localMedia);

                    PictureSelector.create(liaotian_Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list);
                    // Returning true keeps the WebView from navigating to the image.
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog shown at the end of initView.
                DialogUtils.getInstance().hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtils.showToast(liaotian_Activity.this, "加载失败");
                finish();
            }
        });

        WebSettings webSettings = webview.getSettings();
        //support缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        DialogUtils.getInstance().showLoading(this);
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true obliges the app to answer this callback, which onActivityResult
                // does on success, on a failed file lookup and on cancel.
                fileChooserCallback = filePathCallback;
                PictureSelector.create(liaotian_Activity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(100);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches forResult(100) in onShowFileChooser; because isCompress(true)
        // is set, the compressed file's path is the one sent to the page.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                Uri[] uri = new Uri[1];
                try {
                    uri[0] = FileUtil.getFileUri(this, new File(localMedia.get(0).getCompressPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The page is answered as for a cancelled pick.
                    uri = null;
                }
                // One Uri is returned, matching selectionMode SINGLE; clearing the field keeps the
                // block below from answering a second time.
                fileChooserCallback.onReceiveValue(uri);
                fileChooserCallback = null;
            }
        }
        // A cancelled or empty pick is answered with null, or the page's upload control stays
        // waiting.
        if (requestCode == 100 && fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    public class ClosedJS {


        @JavascriptInterface
        public void finish() {
            liaotian_Activity.this.finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.liaotian_layout;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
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

    @Override
    public void showError(Throwable e, int type) {

    }
}
