/*
 * Connects the layout of fangyuan_fabu_Activity to that activity's fields and sends clicks on five
 * views to its clickView method. The two-argument constructor looks up each view under the given
 * root and stores it on the target. For text1, text3, text4, wz_line and but1 it also installs a
 * debouncing listener and keeps the view in a private field. unbind undoes all of this: it nulls
 * the target's view fields and removes the five listeners, and a second call throws.
 */
package com.elvora.xionganju.myActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class fangyuan_fabu_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how unbind detects a repeated call.
   */
  private fangyuan_fabu_Activity target;

  /**
   * Each view that received a listener is kept in a field like this so unbind can detach the
   * listener. but1 has no field on the activity, so viewBut1 is the only reference to it.
   */
  private View viewText1;

  private View viewText3;

  private View viewText4;

  private View viewWzLine;

  private View viewBut1;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content.
   */
  public fangyuan_fabu_Activity_ViewBinding(fangyuan_fabu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public fangyuan_fabu_Activity_ViewBinding(final fangyuan_fabu_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws IllegalStateException, naming the field in its
    // message, when the id is absent or the view has another type. A layout change therefore fails
    // here at bind time rather than leaving a null field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myRecycle1 = Utils.findRequiredViewAsType(source, R.id.myRecycle1, "field 'myRecycle1'", RecyclerView.class);
    target.myRecycle2 = Utils.findRequiredViewAsType(source, R.id.myRecycle2, "field 'myRecycle2'", RecyclerView.class);
    target.myrecycle3 = Utils.findRequiredViewAsType(source, R.id.myrecycle3, "field 'myrecycle3'", RecyclerView.class);
    target.myrecycle4 = Utils.findRequiredViewAsType(source, R.id.myrecycle4, "field 'myrecycle4'", RecyclerView.class);
    target.type1_line = Utils.findRequiredViewAsType(source, R.id.type1_line, "field 'type1_line'", LinearLayout.class);
    target.type2_line = Utils.findRequiredViewAsType(source, R.id.type2_line, "field 'type2_line'", LinearLayout.class);
    target.type3_line = Utils.findRequiredViewAsType(source, R.id.type3_line, "field 'type3_line'", LinearLayout.class);
    target.type4_line = Utils.findRequiredViewAsType(source, R.id.type4_line, "field 'type4_line'", LinearLayout.class);
    // For clickable views the untyped lookup comes first, so the same View object both fills the
    // field and receives the listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    viewText1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // post, so a fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'clickView'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    viewText3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'clickView'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    viewText4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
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
    view = Utils.findRequiredView(source, R.id.wz_line, "field 'wz_line' and method 'clickView'");
    target.wz_line = Utils.castView(view, R.id.wz_line, "field 'wz_line'", LinearLayout.class);
    viewWzLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // but1 only needs a click handler, so no activity field is set and only viewBut1 keeps the
    // view.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    viewBut1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    fangyuan_fabu_Activity target = this.target;
    // Checking and then clearing target before anything else makes a second unbind call throw
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.wz_line = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText3.setOnClickListener(null);
    viewText3 = null;
    viewText4.setOnClickListener(null);
    viewText4 = null;
    viewWzLine.setOnClickListener(null);
    viewWzLine = null;
    viewBut1.setOnClickListener(null);
    viewBut1 = null;
  }
}
