/*
 * Binds a renzheng1_Activity to the views under a root view. It stores titlebar, ed1, ed2, img1
 * and img2 in the activity's fields and routes clicks on line1, line2 and but1 to its clickView.
 * The constructor does all the binding. unbind reverses it only once, clearing those fields and
 * the three listeners; a second call throws.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class renzheng1_Activity_ViewBinding implements Unbinder {
  private renzheng1_Activity target;

  /**
   * These three views are kept only so that unbind can detach their listeners; none of them is
   * stored on the activity.
   */
  private View line1View;
  private View line2View;
  private View but1View;

  public renzheng1_Activity_ViewBinding(renzheng1_Activity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public renzheng1_Activity_ViewBinding(final renzheng1_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    // DebouncingOnClickListener filters rapid repeated clicks across bound views before doClick
    // hands the clicked view on; clickView then tells line1, line2 and but1 apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    line2View = view;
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
  }

  @Override
  public void unbind() {
    renzheng1_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call stops at the check above.
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.img1 = null;
    target.img2 = null;

    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
