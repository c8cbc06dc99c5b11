/*
 * Binds wdkf_Activity's title bar and list fields, and sends clicks on the but1 view to its
 * clickView method. It keeps that view in a field so unbind can detach the listener later.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class wdkf_Activity_ViewBinding implements Unbinder {
  private wdkf_Activity target;

  private View but1View;

  public wdkf_Activity_ViewBinding(wdkf_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wdkf_Activity_ViewBinding(final wdkf_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // start the call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wdkf_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle1 = null;

    // Clearing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
