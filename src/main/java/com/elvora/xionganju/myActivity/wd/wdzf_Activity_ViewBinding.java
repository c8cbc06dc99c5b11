/*
 * Binds the views of wdzf_Activity from a root view into its fields and routes clicks on the all,
 * but1 and dell views to the activity's clickView method. The constructor looks up each view by id
 * and fails if any is missing or of the wrong type. It keeps the three clickable views so unbind
 * can detach their listeners. unbind nulls the activity's fields and listeners and may be called
 * only once.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class wdzf_Activity_ViewBinding implements Unbinder {
  private wdzf_Activity target;

  private View allView;
  private View but1View;
  private View dellView;

  public wdzf_Activity_ViewBinding(wdzf_Activity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public wdzf_Activity_ViewBinding(final wdzf_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // all is both a field and a click target, so it is found as a plain View, cast for the field,
    // and kept in allView for unbind.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'clickView'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 and dell get only a click listener and no activity field holds them, so these private
    // references are what unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dell, "method 'clickView'");
    dellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wdzf_Activity target = this.target;
    // A second unbind throws instead of repeating, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle1 = null;
    target.line1 = null;
    target.line2 = null;
    target.check = null;
    target.all = null;

    allView.setOnClickListener(null);
    allView = null;
    but1View.setOnClickListener(null);
    but1View = null;
    dellView.setOnClickListener(null);
    dellView = null;
  }
}
