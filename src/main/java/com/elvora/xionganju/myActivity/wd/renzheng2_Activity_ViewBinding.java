/*
 * Binds a renzheng2_Activity to the views under a root view. It sets the activity's eight view
 * fields and sends clicks on but1, img1 and img2 to its clickView. Each clickable view is both
 * cast into the activity's field and kept here, so that unbind can remove its listener. unbind
 * works only once: it nulls the fields and listeners, and a repeat call throws.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class renzheng2_Activity_ViewBinding implements Unbinder {
  private renzheng2_Activity target;

  private View but1View;
  private View img1View;
  private View img2View;

  public renzheng2_Activity_ViewBinding(renzheng2_Activity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public renzheng2_Activity_ViewBinding(final renzheng2_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // Button. The description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // Clicks are debounced and then handed over with the clicked view, which clickView switches on
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    renzheng2_Activity target = this.target;
    // The target is nulled first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.but1 = null;
    target.line1 = null;
    target.ed1 = null;
    target.ed2 = null;
    target.img1 = null;
    target.img2 = null;
    target.text1 = null;

    // Listeners are removed through the references kept here, because the activity's fields were
    // already nulled above.
    but1View.setOnClickListener(null);
    but1View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
  }
}
