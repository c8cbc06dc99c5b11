/*
 * Connects the zhuce_Activity layout to the activity. It finds five EditTexts, the text1 TextView
 * and the lookmm and lookmm2 ImageViews and assigns them to the activity's fields. text1, lookmm,
 * lookmm2, but1 and close_img each get a debouncing listener that passes the tapped view to
 * clickView, which tells them apart by id. unbind may run once; it nulls those fields, removes the
 * listeners and drops its own references.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class zhuce_Activity_ViewBinding implements Unbinder {
  private zhuce_Activity target;

  /**
   * Kept only so that unbind can remove the listener from each tapped view.
   */
  private View text1Click;
  private View lookmmClick;
  private View lookmm2Click;
  private View but1Click;
  private View closeImgClick;

  public zhuce_Activity_ViewBinding(zhuce_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public zhuce_Activity_ViewBinding(final zhuce_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the field
    // in the message, so every id here must exist in the layout.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1Click = view;
    // Debouncing drops a tap that arrives before the previous one has been handled, so a quick
    // double tap on text1 or but1 gives one clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookmm, "field 'lookmm' and method 'clickView'");
    target.lookmm = Utils.castView(view, R.id.lookmm, "field 'lookmm'", ImageView.class);
    lookmmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookmm2, "field 'lookmm2' and method 'clickView'");
    target.lookmm2 = Utils.castView(view, R.id.lookmm2, "field 'lookmm2'", ImageView.class);
    lookmm2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 and close_img are not fields of the activity, so they are looked up only for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'clickView'");
    closeImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    zhuce_Activity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.text1 = null;
    target.lookmm = null;
    target.lookmm2 = null;

    // The listeners capture target, so removing them keeps the views from holding on to the
    // finished activity.
    text1Click.setOnClickListener(null);
    text1Click = null;
    lookmmClick.setOnClickListener(null);
    lookmmClick = null;
    lookmm2Click.setOnClickListener(null);
    lookmm2Click = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    closeImgClick.setOnClickListener(null);
    closeImgClick = null;
  }
}
