/*
 * Connects fragment3's annotated fields to views in its layout and routes clicks on four controls
 * to clickView. The constructor fills myrecycle1, line2, check and all. It attaches debouncing
 * click listeners to all, line1, sz and dell, keeping each clicked view in its own field. unbind
 * nulls the fragment's fields, removes every listener and drops the held views. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class fragment3_ViewBinding implements Unbinder {
  private fragment3 target;

  private View allView;

  private View line1View;

  private View szView;

  private View dellView;

  public fragment3_ViewBinding(final fragment3 target, View source) {
    this.target = target;

    View view;
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // The same view is both the all field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'clickView'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // line1, sz and dell have no field on the fragment, so they are held only here, which lets
    // unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sz, "method 'clickView'");
    szView = view;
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
    fragment3 target = this.target;
    // The null target marks bindings that are already cleared, so a second unbind fails instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecycle1 = null;
    target.line2 = null;
    target.check = null;
    target.all = null;

    // Listeners are removed on the held views, because the fragment's fields were nulled just
    // above.
    allView.setOnClickListener(null);
    allView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    szView.setOnClickListener(null);
    szView = null;
    dellView.setOnClickListener(null);
    dellView = null;
  }
}
