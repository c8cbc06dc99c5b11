/*
 * Binds a wangjimima_Activity layout to the activity's fields and sends its clicks to the
 * activity's clickView method. unbind undoes both. The constructor finds four EditTexts, the text1
 * TextView and two ImageViews. It gives text1, lookmm, lookmm2, but1 and close_img each a
 * debouncing listener and keeps each of those views in its own field. unbind may run once; it
 * nulls the activity fields and removes every listener.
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

public class wangjimima_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; null means the bindings are already
   * released.
   */
  private wangjimima_Activity target;

  /**
   * These five fields only hold the views that got a listener, so that unbind can take the
   * listeners off again.
   */
  private View text1Click;
  private View lookmmClick;
  private View lookmm2Click;
  private View but1Click;
  private View closeImgClick;

  public wangjimima_Activity_ViewBinding(wangjimima_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wangjimima_Activity_ViewBinding(final wangjimima_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in the message, so the layout must contain every id used here.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1Click = view;
    // DebouncingOnClickListener ignores taps that arrive before the first one has been handled, so
    // a quick double tap reaches clickView once.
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
    // but1 and close_img are not stored on the activity, so they are looked up only to attach
    // their listeners.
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
    wangjimima_Activity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.text1 = null;
    target.lookmm = null;
    target.lookmm2 = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable.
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
