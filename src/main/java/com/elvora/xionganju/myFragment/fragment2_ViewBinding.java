/*
 * Connects fragment2's annotated fields to views in its layout and routes clicks on the search
 * button to clickView. The constructor fills mapView, ed1 and ss from the source view. unbind
 * clears them and removes the listener. Calling unbind a second time throws IllegalStateException.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elvora.xionganju.R;

public class fragment2_ViewBinding implements Unbinder {
  private fragment2 target;

  /**
   * Kept so unbind can remove the listener after target.ss has been cleared.
   */
  private View ssView;

  public fragment2_ViewBinding(final fragment2 target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ss, "field 'ss' and method 'clickView'");
    target.ss = Utils.castView(view, R.id.ss, "field 'ss'", LinearLayout.class);
    ssView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after the one
    // before it, so rapid taps on the search button do not fire repeated searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ed1 = null;
    target.ss = null;

    ssView.setOnClickListener(null);
    ssView = null;
  }
}
