/*
 * Binds the views of a house-listing activity layout to the activity's fields and routes clicks on
 * six of them to the activity's clickView method. The constructor finds each view by id under a
 * root view, stores it on the activity and, for clickable views, also keeps it in a private field
 * here. unbind() later nulls the activity's fields and detaches those listeners, so it must come
 * after construction and may run only once.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class fangchan_list_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity while bindings are live; unbind sets it to null and treats null as "already
   * cleared".
   */
  private fangchan_list_Activity target;

  /**
   * Clickable views are held here as well as on the activity so unbind can still reach them to
   * remove listeners after the activity's fields are nulled.
   */
  private View view7f0800c8;

  private View view7f08006c;

  private View view7f0801a1;

  private View view7f0801a3;

  private View view7f0801a4;

  private View view7f0801a5;

  public fangchan_list_Activity_ViewBinding(fangchan_list_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public fangchan_list_Activity_ViewBinding(final fangchan_list_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception quoting the given description if the id is
    // absent or the view is not of the requested type.
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // Clickable views are found once as a plain View, then cast for the activity field and kept
    // unchanged for the listener.
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'clickView'");
    target.clear_text = Utils.castView(view, R.id.clear_text, "field 'clear_text'", ImageView.class);
    view7f0800c8 = view;
    // All six listeners call the same clickView, so that method must tell the views apart by the
    // clicked view; the debouncing base class ignores a repeat click that arrives too soon after
    // one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickView'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // line0 gets only a field binding and no click listener.
    target.line0 = Utils.findRequiredViewAsType(source, R.id.line0, "field 'line0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    fangchan_list_Activity target = this.target;
    // A second unbind call ends here with an exception rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails at the check above.
    this.target = null;

    target.myrecycle1 = null;
    target.mSwiperefreshlayout = null;
    target.ed1 = null;
    target.clear_text = null;
    target.back = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line0 = null;

    // Each listener holds the activity, so removing it drops that reference and stops clicks from
    // reaching clickView after unbinding.
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
  }
}
