/*
 * Looks up the detail screen's views by id in a given root view and stores them in the activity's
 * fields. It also routes clicks on five views (sc, back, fx, but1, but2) to the activity's single
 * clickView method, which tells them apart by the clicked view. The constructor does all of the
 * binding at once and must run after the activity's layout is set, because every lookup is
 * required. unbind reverses this: it nulls the same fields, detaches the five click listeners and
 * drops the activity reference, and it may be called only once per binding.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elvora.xionganju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class fangyuan_xiangqing_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private fangyuan_xiangqing_Activity target;

  /**
   * These click views are kept only so unbind can remove their listeners; of the five, only sc is
   * also stored in the activity.
   */
  private View scClick;

  private View backClick;

  private View fxClick;

  private View but1Click;

  private View but2Click;

  /**
   * Binds against the window's decor view, so a view with any of these ids anywhere in the
   * activity's content can be found.
   */
  public fangyuan_xiangqing_Activity_ViewBinding(fangyuan_xiangqing_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws if the id is absent from source, and the typed lookups also throw if
   * the view has another class. A layout change that drops or retypes one of these views therefore
   * fails here rather than later.
   */
  public fangyuan_xiangqing_Activity_ViewBinding(final fangyuan_xiangqing_Activity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // sc is both a field and a click target, so it is looked up once as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'clickView'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClick = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.t1_1 = Utils.findRequiredViewAsType(source, R.id.t1_1, "field 't1_1'", TextView.class);
    target.t1_2 = Utils.findRequiredViewAsType(source, R.id.t1_2, "field 't1_2'", TextView.class);
    target.t1_3 = Utils.findRequiredViewAsType(source, R.id.t1_3, "field 't1_3'", TextView.class);
    target.t1_4 = Utils.findRequiredViewAsType(source, R.id.t1_4, "field 't1_4'", TextView.class);
    target.t1_5 = Utils.findRequiredViewAsType(source, R.id.t1_5, "field 't1_5'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    target.t2_1 = Utils.findRequiredViewAsType(source, R.id.t2_1, "field 't2_1'", TextView.class);
    target.t2_2 = Utils.findRequiredViewAsType(source, R.id.t2_2, "field 't2_2'", TextView.class);
    target.t3_1 = Utils.findRequiredViewAsType(source, R.id.t3_1, "field 't3_1'", TextView.class);
    target.t3_2 = Utils.findRequiredViewAsType(source, R.id.t3_2, "field 't3_2'", TextView.class);
    target.t3_3 = Utils.findRequiredViewAsType(source, R.id.t3_3, "field 't3_3'", TextView.class);
    target.t3_4 = Utils.findRequiredViewAsType(source, R.id.t3_4, "field 't3_4'", TextView.class);
    target.t4_1 = Utils.findRequiredViewAsType(source, R.id.t4_1, "field 't4_1'", TextView.class);
    target.t4_2 = Utils.findRequiredViewAsType(source, R.id.t4_2, "field 't4_2'", TextView.class);
    target.t4_3 = Utils.findRequiredViewAsType(source, R.id.t4_3, "field 't4_3'", TextView.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.myrecycle2 = Utils.findRequiredViewAsType(source, R.id.myrecycle2, "field 'myrecycle2'", RecyclerView.class);
    target.myrecycle3 = Utils.findRequiredViewAsType(source, R.id.myrecycle3, "field 'myrecycle3'", RecyclerView.class);
    // The layout id refresh_lay is bound to the field mSwiperefreshlayout; the string only names
    // the field in the error message.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    // These four views are click targets only, with no activity field, so the failure message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx, "method 'clickView'");
    fxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "method 'clickView'");
    but2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before clearing this.target so its fields can still be nulled; a second
    // call finds null and throws.
    fangyuan_xiangqing_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.sc = null;
    target.banner = null;
    target.text1 = null;
    target.text11 = null;
    target.text2 = null;
    target.text3 = null;
    target.t1_1 = null;
    target.t1_2 = null;
    target.t1_3 = null;
    target.t1_4 = null;
    target.t1_5 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.t2_1 = null;
    target.t2_2 = null;
    target.t3_1 = null;
    target.t3_2 = null;
    target.t3_3 = null;
    target.t3_4 = null;
    target.t4_1 = null;
    target.t4_2 = null;
    target.t4_3 = null;
    target.myrecycle1 = null;
    target.myrecycle2 = null;
    target.myrecycle3 = null;
    target.mSwiperefreshlayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity.
    scClick.setOnClickListener(null);
    scClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    fxClick.setOnClickListener(null);
    fxClick = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    but2Click.setOnClickListener(null);
    but2Click = null;
  }
}
