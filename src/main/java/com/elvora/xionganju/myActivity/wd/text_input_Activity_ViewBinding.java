/*
 * Binds a text_input_Activity's title bar, edit field and clear icon from a root view, and routes
 * debounced clicks on the icon to clickView. The icon is also kept in img1View so that unbind can
 * remove its listener after clearing the activity's fields. unbind works only once and throws on a
 * repeat call.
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

public class text_input_Activity_ViewBinding implements Unbinder {
  private text_input_Activity target;

  private View img1View;

  public text_input_Activity_ViewBinding(text_input_Activity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public text_input_Activity_ViewBinding(final text_input_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    text_input_Activity target = this.target;
    // The target is cleared first, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.img1 = null;

    img1View.setOnClickListener(null);
    img1View = null;
  }
}
