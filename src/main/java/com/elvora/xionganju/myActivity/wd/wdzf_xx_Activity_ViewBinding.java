/*
 * Binds the views of wdzf_xx_Activity from a root view into its fields and forwards clicks on
 * line1 to the activity's clickView. Each lookup fails when the id is missing or the view has
 * another type, so the layout must contain all ten ids. unbind clears the fields and line1's
 * listener, and it may run only once.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class wdzf_xx_Activity_ViewBinding implements Unbinder {
  private wdzf_xx_Activity target;

  private View line1View;

  public wdzf_xx_Activity_ViewBinding(wdzf_xx_Activity target) {
    // Looks views up under the window's decor view, which needs the activity's content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public wdzf_xx_Activity_ViewBinding(final wdzf_xx_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.sx = Utils.findRequiredViewAsType(source, R.id.sx, "field 'sx'", TextView.class);
    target.myrecycle1 = Utils.findRequiredViewAsType(source, R.id.myrecycle1, "field 'myrecycle1'", RecyclerView.class);
    // line1 is not a field of the activity, so the binding keeps its own reference in order to
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run on the
    // main thread, so clicks that land in the same pass are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wdzf_xx_Activity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img1 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.sx = null;
    target.myrecycle1 = null;

    line1View.setOnClickListener(null);
    line1View = null;
  }
}
