/*
 * Binds the views of xingbie_Activity from a root view into its fields and forwards clicks on
 * line1 and line2 to the activity's clickView. Lookups fail when an id is missing or the view has
 * the wrong type. unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class xingbie_Activity_ViewBinding implements Unbinder {
  private xingbie_Activity target;

  private View line1View;
  private View line2View;

  public xingbie_Activity_ViewBinding(xingbie_Activity target) {
    // Uses the window's decor view as the root, which holds the views only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public xingbie_Activity_ViewBinding(final xingbie_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // line1 and line2 are both fields and click targets, so each is found as a View, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // v1 and v2 only show the selection and get no listener.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", ImageView.class);
  }

  @Override
  public void unbind() {
    xingbie_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.line1 = null;
    target.line2 = null;
    target.v1 = null;
    target.v2 = null;

    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
  }
}
