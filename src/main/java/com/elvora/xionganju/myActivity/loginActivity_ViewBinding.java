/*
 * Wires the views of loginActivity's layout to that activity's fields and click handler, and later
 * releases them. The two-argument constructor looks up each id under source and stores the typed
 * views in loginActivity's fields. It routes clicks on seven views to loginActivity.clickView
 * through debouncing listeners, and keeps each clicked view in a field of its own. unbind undoes
 * all of this and may run only once; a second call throws.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class loginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private loginActivity target;

  /**
   * Each of these holds the view whose listener was set, so unbind can remove that listener. This
   * includes views with no field on loginActivity, such as but1 and img1.
   */
  private View text1Click;
  private View text2Click;
  private View but1Click;
  private View img1Click;
  private View yhxyClick;
  private View ysxyClick;
  private View closeImgClick;

  public loginActivity_ViewBinding(loginActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be present in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public loginActivity_ViewBinding(final loginActivity target, View source) {
    this.target = target;

    View view;
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // text1 is both a TextView field and a click source, so it is found once, cast for the field,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1Click = view;
    // The debouncing listener ignores further clicks until the re-enable posted by the first click
    // has run on the main thread, so a fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "method 'clickView'");
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'clickView'");
    yhxyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy, "method 'clickView'");
    ysxyClick = view;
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
    loginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.text1 = null;
    target.text2 = null;
    target.check = null;

    // Each listener captures the activity, so removing the listeners stops the views from keeping
    // the activity reachable after unbind.
    text1Click.setOnClickListener(null);
    text1Click = null;
    text2Click.setOnClickListener(null);
    text2Click = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    img1Click.setOnClickListener(null);
    img1Click = null;
    yhxyClick.setOnClickListener(null);
    yhxyClick = null;
    ysxyClick.setOnClickListener(null);
    ysxyClick = null;
    closeImgClick.setOnClickListener(null);
    closeImgClick = null;
  }
}
