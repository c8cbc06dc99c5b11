/*
 * Connects bdsj2_Activity's fields to views in its layout and sends clicks on text1 and but1 to
 * clickView through debouncing listeners. unbind reverses all of it and may run only once.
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

public class bdsj2_Activity_ViewBinding implements Unbinder {
  private bdsj2_Activity target;

  private View text1View;

  private View but1View;

  public bdsj2_Activity_ViewBinding(bdsj2_Activity target) {
    // Looks views up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public bdsj2_Activity_ViewBinding(final bdsj2_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // A single lookup of text1 fills the field and also becomes a click source.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 has no field in the activity. It is kept here only so that unbind can detach its
    // listener.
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
    bdsj2_Activity target = this.target;
    // target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.text1 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    text1View.setOnClickListener(null);
    text1View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
