/*
 * Binds only the title bar of cjwt_Activity and adds no click handlers. unbind clears that field
 * and throws if it runs a second time.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class cjwt_Activity_ViewBinding implements Unbinder {
  private cjwt_Activity target;

  public cjwt_Activity_ViewBinding(cjwt_Activity target) {
    // Looks the title bar up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public cjwt_Activity_ViewBinding(cjwt_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    cjwt_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
