/*
 * Binds six view fields of wdsc_Activity and sends clicks on the all, but1 and dell views to its
 * one clickView method, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can remove its listener after the activity fields are cleared.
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

public class wdsc_Activity_ViewBinding implements Unbinder {
  private wdsc_Activity target;

  private View allView;

  private View but1View;

  private View dellView;

  /**
   * Binding to the window's decor view lets the lookups reach any view in the activity's content.
   */
  public wdsc_Activity_ViewBinding(wdsc_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wdsc_Activity_ViewBinding(final wdsc_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    View view;
    // The all view is both a field and a click target, so it is found once, cast to TextView for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'clickView'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    // Debouncing drops a click that follows another too closely, so one tap cannot open the delete
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wdsc_Activity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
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
