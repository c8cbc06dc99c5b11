/*
 * Binds login_code_Activity's layout to its fields and routes clicks on eight views to
 * login_code_Activity.clickView. The constructor finds each id under source, assigns ed1, ed2,
 * lookmm and check on the activity, and keeps every clicked view in a field of its own. unbind
 * reverses this by clearing those four fields and detaching all eight listeners, and it may run
 * only once.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class login_code_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as already cleared and throws
   * IllegalStateException.
   */
  private login_code_Activity target;

  /**
   * These holders let unbind reach every click source, including text1 and text2, which are not
   * fields of login_code_Activity.
   */
  private View lookmmClick;
  private View but1Click;
  private View text1Click;
  private View text2Click;
  private View yhxyClick;
  private View ysxyClick;
  private View closeImgClick;
  private View img1Click;

  public login_code_Activity_ViewBinding(login_code_Activity target) {
    // Looks everything up from the window's decor view, so each id must be present in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public login_code_Activity_ViewBinding(final login_code_Activity target, View source) {
    this.target = target;

    View view;
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // lookmm is both a field and a click source. It is found once, cast to ImageView for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.lookmm, "field 'lookmm' and method 'clickView'");
    target.lookmm = Utils.castView(view, R.id.lookmm, "field 'lookmm'", ImageView.class);
    lookmmClick = view;
    // Taps that arrive before the debouncing listener has re-enabled itself are dropped, so a
    // quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // check gets a field but no listener. clickView reads its checked state when but1 or img1 is
    // tapped.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "method 'clickView'");
    text1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'clickView'");
    text2Click = view;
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
    view = Utils.findRequiredView(source, R.id.img1, "method 'clickView'");
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    login_code_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.lookmm = null;
    target.check = null;

    // Detaching the listeners drops the activity reference that each listener captured, so the
    // views no longer keep the activity reachable.
    lookmmClick.setOnClickListener(null);
    lookmmClick = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    text1Click.setOnClickListener(null);
    text1Click = null;
    text2Click.setOnClickListener(null);
    text2Click = null;
    yhxyClick.setOnClickListener(null);
    yhxyClick = null;
    ysxyClick.setOnClickListener(null);
    ysxyClick = null;
    closeImgClick.setOnClickListener(null);
    closeImgClick = null;
    img1Click.setOnClickListener(null);
    img1Click = null;
  }
}
