/*
 * Binds the views of the fybj_Activity layout to that activity's fields and routes clicks on
 * text1, text3, text4, wz_line and but1 to its clickView. It follows ButterKnife's Unbinder
 * contract. The constructor looks up each required id under a root view and throws if one is
 * absent or has the wrong type. The five clickable views are also kept here so that unbind can
 * detach their listeners. unbind is meant to run once: it nulls the activity's fields, clears the
 * listeners, and a second call throws.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class fybj_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private fybj_Activity target;

  /**
   * Each ...ClickView field keeps a view that received a listener below, so unbind can remove that
   * listener. Only views with a click handler get such a field.
   */
  private View text1ClickView;

  private View text3ClickView;

  private View text4ClickView;

  private View wzLineClickView;

  private View but1ClickView;

  public fybj_Activity_ViewBinding(fybj_Activity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be in the window
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public fybj_Activity_ViewBinding(final fybj_Activity target, View source) {
    this.target = target;

    // Reused for ids that are both a field and a click target, so one lookup serves both the typed
    // cast and the listener.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myRecycle1 = Utils.findRequiredViewAsType(source, R.id.myRecycle1, "field 'myRecycle1'", RecyclerView.class);
    target.myRecycle2 = Utils.findRequiredViewAsType(source, R.id.myRecycle2, "field 'myRecycle2'", RecyclerView.class);
    target.myrecycle3 = Utils.findRequiredViewAsType(source, R.id.myrecycle3, "field 'myrecycle3'", RecyclerView.class);
    target.myrecycle4 = Utils.findRequiredViewAsType(source, R.id.myrecycle4, "field 'myrecycle4'", RecyclerView.class);
    target.type1_line = Utils.findRequiredViewAsType(source, R.id.type1_line, "field 'type1_line'", LinearLayout.class);
    target.type2_line = Utils.findRequiredViewAsType(source, R.id.type2_line, "field 'type2_line'", LinearLayout.class);
    target.type3_line = Utils.findRequiredViewAsType(source, R.id.type3_line, "field 'type3_line'", LinearLayout.class);
    target.type4_line = Utils.findRequiredViewAsType(source, R.id.type4_line, "field 'type4_line'", LinearLayout.class);
    // The pattern for every clickable field: one required lookup, castView checks the type, the
    // raw view is saved for unbind, then a debouncing listener passes the clicked view to
    // clickView so the handler can switch on its id.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // text2 is bound only as a field; no handler from this class reacts to taps on it.
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'clickView'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'clickView'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    text4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    target.ed6 = Utils.findRequiredViewAsType(source, R.id.ed6, "field 'ed6'", EditText.class);
    target.ed7 = Utils.findRequiredViewAsType(source, R.id.ed7, "field 'ed7'", EditText.class);
    target.ed8 = Utils.findRequiredViewAsType(source, R.id.ed8, "field 'ed8'", EditText.class);
    target.ed9 = Utils.findRequiredViewAsType(source, R.id.ed9, "field 'ed9'", EditText.class);
    target.ed10 = Utils.findRequiredViewAsType(source, R.id.ed10, "field 'ed10'", EditText.class);
    target.ed11 = Utils.findRequiredViewAsType(source, R.id.ed11, "field 'ed11'", EditText.class);
    target.sb_line = Utils.findRequiredViewAsType(source, R.id.sb_line, "field 'sb_line'", LinearLayout.class);
    // wz_line is a LinearLayout but shares clickView with the text views and but1; the handler
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.wz_line, "field 'wz_line' and method 'clickView'");
    target.wz_line = Utils.castView(view, R.id.wz_line, "field 'wz_line'", LinearLayout.class);
    wzLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.sb_text = Utils.findRequiredViewAsType(source, R.id.sb_text, "field 'sb_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
  }

  @Override
  public void unbind() {
    fybj_Activity target = this.target;
    // A second unbind stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even while the activity
    // object is still referenced.
    target.titlebar = null;
    target.myRecycle1 = null;
    target.myRecycle2 = null;
    target.myrecycle3 = null;
    target.myrecycle4 = null;
    target.type1_line = null;
    target.type2_line = null;
    target.type3_line = null;
    target.type4_line = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.ed6 = null;
    target.ed7 = null;
    target.ed8 = null;
    target.ed9 = null;
    target.ed10 = null;
    target.ed11 = null;
    target.sb_line = null;
    target.wz_line = null;
    target.sb_text = null;
    target.but1 = null;
    target.views = null;

    // The anonymous listeners capture target, so they are removed from each saved view before the
    // saved references are dropped.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text3ClickView.setOnClickListener(null);
    text3ClickView = null;
    text4ClickView.setOnClickListener(null);
    text4ClickView = null;
    wzLineClickView.setOnClickListener(null);
    wzLineClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
