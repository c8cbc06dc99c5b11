/*
 * ButterKnife binding for yjfk_Activity. The constructor looks up titlebar and ed1 in the given
 * root and sends but1 clicks through a debouncing listener to clickView. unbind clears those
 * fields and the listener, and it can succeed only once.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class yjfk_Activity_ViewBinding implements Unbinder {
  private yjfk_Activity target;

  private View but1View;

  public yjfk_Activity_ViewBinding(yjfk_Activity target) {
    // The one-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public yjfk_Activity_ViewBinding(final yjfk_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another view type, so a layout
    // mismatch fails at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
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
    yjfk_Activity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;

    // but1View is kept only so its listener can be removed here.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
