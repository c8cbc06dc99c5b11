/*
 * Finds the titlebar and webview views of webviewActivity and assigns them to its fields, throwing
 * if either id is missing or has the wrong class. unbind clears both fields.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class webviewActivity_ViewBinding implements Unbinder {
  private webviewActivity target;

  public webviewActivity_ViewBinding(webviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public webviewActivity_ViewBinding(webviewActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    webviewActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.webview = null;
  }
}
