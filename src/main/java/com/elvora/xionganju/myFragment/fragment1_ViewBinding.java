/*
 * Connects fragment1's annotated view fields and its clickView handler to the views of the
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id through
 * ButterKnife, which fails with a message naming the field or method when a view is missing or of
 * the wrong type. It gives eight views debounced click listeners that all forward to the same
 * clickView, which tells them apart by view id. unbind may run only once: it clears the fragment's
 * view fields and detaches every listener.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class fragment1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private fragment1 target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View line1View;
  private View line0View;
  private View text1View;
  private View text2View;
  private View type1View;
  private View type2View;
  private View type3View;
  private View type4View;

  public fragment1_ViewBinding(final fragment1 target, View source) {
    this.target = target;

    View view;
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lx_1 = Utils.findRequiredViewAsType(source, R.id.lx_1, "field 'lx_1'", TextView.class);
    target.lx_2 = Utils.findRequiredViewAsType(source, R.id.lx_2, "field 'lx_2'", TextView.class);
    target.lx_3 = Utils.findRequiredViewAsType(source, R.id.lx_3, "field 'lx_3'", TextView.class);
    target.lx_4 = Utils.findRequiredViewAsType(source, R.id.lx_4, "field 'lx_4'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    // The debouncing listener drops a click that follows another too quickly, which limits
    // repeated screen launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line0, "method 'clickView'");
    line0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "method 'clickView'");
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'clickView'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1, "method 'clickView'");
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "method 'clickView'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3, "method 'clickView'");
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type4, "method 'clickView'");
    type4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    fragment1 target = this.target;
    // A second unbind throws, since the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding views of a layout that is no longer in
    // use.
    target.xiaoxi = null;
    target.banner = null;
    target.lx_1 = null;
    target.lx_2 = null;
    target.lx_3 = null;
    target.lx_4 = null;
    target.xian = null;
    target.myrecycle1 = null;
    target.myrecycle2 = null;
    target.mSwiperefreshlayout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // forwarding lambdas.
    line1View.setOnClickListener(null);
    line1View = null;
    line0View.setOnClickListener(null);
    line0View = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    type4View.setOnClickListener(null);
    type4View = null;
  }
}
