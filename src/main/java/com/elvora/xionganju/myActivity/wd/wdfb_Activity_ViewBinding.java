/*
 * Connects wdfb_Activity's title bar, view pager and tab layout fields to views found under a root
 * view, and clears them on unbind. A view that is missing or has the wrong type makes the lookup
 * throw instead of leaving its field null.
 */
package com.elvora.xionganju.myActivity.wd;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xionganju.R;

public class wdfb_Activity_ViewBinding implements Unbinder {
  private wdfb_Activity target;

  public wdfb_Activity_ViewBinding(wdfb_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wdfb_Activity_ViewBinding(wdfb_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    wdfb_Activity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.frag_page = null;
    target.tab_layout = null;
  }
}
