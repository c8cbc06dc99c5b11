/*
 * Binds the views of xgmm_Activity from a root view into its fields and forwards clicks on text1,
 * lookmm, lookmm2 and but1 to the activity's clickView. Every lookup fails when its id is missing
 * or the view has the wrong type. The four clickable views are kept in private fields so that
 * unbind, which may run only once, can remove their listeners after nulling the activity's fields.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class xgmm_Activity_ViewBinding implements Unbinder {
  private xgmm_Activity target;

  private View text1View;
  private View lookmmView;
  private View lookmm2View;
  private View but1View;

  public xgmm_Activity_ViewBinding(xgmm_Activity target) {
    // The decor view is the lookup root, so the content view has to be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public xgmm_Activity_ViewBinding(final xgmm_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    // text1, lookmm and lookmm2 serve both as activity fields and as click targets, so each is
    // found once as a View and then cast to its field type.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookmm, "field 'lookmm' and method 'clickView'");
    target.lookmm = Utils.castView(view, R.id.lookmm, "field 'lookmm'", ImageView.class);
    lookmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookmm2, "field 'lookmm2' and method 'clickView'");
    target.lookmm2 = Utils.castView(view, R.id.lookmm2, "field 'lookmm2'", ImageView.class);
    lookmm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 is only a click target and has no activity field.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    // Clicks that arrive before the debouncing listener's posted re-enable has run on the main
    // thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    xgmm_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.text1 = null;
    target.lookmm = null;
    target.lookmm2 = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the cleared activity.
    text1View.setOnClickListener(null);
    text1View = null;
    lookmmView.setOnClickListener(null);
    lookmmView = null;
    lookmm2View.setOnClickListener(null);
    lookmm2View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
