/*
 * Looks up the views bdsj_Activity needs in its layout, stores them in its fields, and routes
 * text1 and but1 clicks through debouncing listeners to clickView. unbind clears these fields and
 * listeners once.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class bdsj_Activity_ViewBinding implements Unbinder {
  private bdsj_Activity target;

  private View text1View;

  private View but1View;

  public bdsj_Activity_ViewBinding(bdsj_Activity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public bdsj_Activity_ViewBinding(final bdsj_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // text1 is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 is stored here only so that unbind can remove its listener later.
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
    bdsj_Activity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.text1 = null;

    // Detaching the listeners breaks the link from the views back to the activity.
    text1View.setOnClickListener(null);
    text1View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
