/*
 * Finds the chat screen's title bar and WebView by id and stores them in its fields; unbind nulls
 * both and throws if the binding was already cleared.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class liaotian_Activity_ViewBinding implements Unbinder {
  private liaotian_Activity target;

  public liaotian_Activity_ViewBinding(liaotian_Activity target) {
    // Uses the window's decor view as the root; a missing or differently typed view throws from
    // the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public liaotian_Activity_ViewBinding(liaotian_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    liaotian_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.webview = null;
  }
}
