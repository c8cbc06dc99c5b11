/*
 * Binds wdfb_fragment's layout: the list, the empty-state view, line2, the checkbox and the "all"
 * text go into the fragment's fields. The three clickable ids, all, but1 and dell, get debounced
 * listeners that forward to wdfb_fragment.clickView. unbind detaches those listeners and nulls
 * every field exactly once.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class wdfb_fragment_ViewBinding implements Unbinder {
  private wdfb_fragment target;

  /**
   * Held only so unbind can remove each view's click listener.
   */
  private View allView;
  private View but1View;
  private View dellView;

  @UiThread
  public wdfb_fragment_ViewBinding(final wdfb_fragment target, View source) {
    this.target = target;

    View view;
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // The "all" view is both a bound field and a click target, so it is looked up once, cast to
    // TextView for the field, and then given the listener. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'clickView'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has handled the first
    // one, so a quick double tap on dell opens one dialog.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Removing the listeners matters because each one
   * captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    wdfb_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
