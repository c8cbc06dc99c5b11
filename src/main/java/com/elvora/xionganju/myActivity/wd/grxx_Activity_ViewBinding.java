/*
 * Binds grxx_Activity's title bar, four text views and avatar image, and sends clicks on line1
 * through line5 to its clickView. The five rows are looked up only as click targets and are not
 * stored in the activity. They are kept here so unbind can clear their listeners. unbind nulls the
 * six activity fields, detaches the listeners and throws if called a second time.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class grxx_Activity_ViewBinding implements Unbinder {
  private grxx_Activity target;

  private View line1ClickView;

  private View line2ClickView;

  private View line3ClickView;

  private View line4ClickView;

  private View line5ClickView;

  public grxx_Activity_ViewBinding(grxx_Activity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public grxx_Activity_ViewBinding(final grxx_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // The "method 'clickView'" text is used only in the exception message when line1 is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1ClickView = view;
    // The same debouncing listener is attached to each row, and clickView tells the rows apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    line2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    line3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'clickView'");
    line4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'clickView'");
    line5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    grxx_Activity target = this.target;
    // After the first unbind, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.img1 = null;

    // Each saved row drops its listener, which holds target, before its reference is cleared.
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    line2ClickView.setOnClickListener(null);
    line2ClickView = null;
    line3ClickView.setOnClickListener(null);
    line3ClickView = null;
    line4ClickView.setOnClickListener(null);
    line4ClickView = null;
    line5ClickView.setOnClickListener(null);
    line5ClickView = null;
  }
}
