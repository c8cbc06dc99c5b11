/*
 * ButterKnife binding for zxzh_Activity. The constructor looks up titlebar and webview in the
 * given root and sends but1 clicks through a debouncing listener to clickView. unbind clears those
 * fields and the listener, and it can succeed only once.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class zxzh_Activity_ViewBinding implements Unbinder {
  private zxzh_Activity target;

  private View but1View;

  public zxzh_Activity_ViewBinding(zxzh_Activity target) {
    // The one-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public zxzh_Activity_ViewBinding(final zxzh_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // findRequiredViewAsType throws when the id is absent or has another view type, so a layout
    // mismatch fails at bind time.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    zxzh_Activity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.webview = null;

    // but1View is kept only so its listener can be removed here.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
