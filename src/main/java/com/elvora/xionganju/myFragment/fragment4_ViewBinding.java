/*
 * Connects fragment4 to its inflated layout. The constructor looks up img1 and text1 and stores
 * them in the fragment. It then gives each of the thirteen clickable ids a
 * DebouncingOnClickListener that forwards the tapped view to fragment4.clickView, and the fragment
 * branches on that view's id. Each clickable view is also kept in a field so unbind can detach its
 * listener. unbind clears all of these references and can run only once per binding.
 */
package com.elvora.xionganju.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xionganju.R;

public class fragment4_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which also uses it as the marker that the
   * bindings are still live.
   */
  private fragment4 target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener; the field
   * names follow the layout ids.
   */
  private View line1View;
  private View line2View;
  private View line3View;
  private View line4View;
  private View line5View;
  private View line6View;
  private View line7View;
  private View line8View;
  private View line9View;
  private View line10View;
  private View but1View;
  private View yhxyView;
  private View ysxyView;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. findRequiredView and
   * findRequiredViewAsType throw if an id is missing from that layout or has the wrong type, so a
   * renamed id fails here rather than at click time.
   */
  @UiThread
  public fragment4_ViewBinding(final fragment4 target, View source) {
    this.target = target;

    View view;
    // Fields are assigned before any listener is attached, so clickView and daRe can rely on img1
    // and text1 being set once binding has finished.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // The reused local view only carries each lookup into its field and listener. The text passed
    // with the id is used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a quick double tap opens a screen only once. Every listener here
    // forwards the clicked view to clickView, and the fragment tells the rows apart by id.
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
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'clickView'");
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'clickView'");
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "method 'clickView'");
    line6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line7, "method 'clickView'");
    line7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line8, "method 'clickView'");
    line8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line9, "method 'clickView'");
    line9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line10, "method 'clickView'");
    line10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The logout button shares the same clickView entry point; its confirmation dialog is shown by
    // the fragment, not by this binding.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "method 'clickView'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy, "method 'clickView'");
    ysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null, so callers must
   * unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    fragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated or reentrant call fail fast before any field is
    // touched.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a destroyed layout.
    target.img1 = null;
    target.text1 = null;

    // Each anonymous listener captures the fragment, so removing it from the view breaks the link
    // from the view hierarchy back to the fragment. The view field is then dropped as well.
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    line6View.setOnClickListener(null);
    line6View = null;
    line7View.setOnClickListener(null);
    line7View = null;
    line8View.setOnClickListener(null);
    line8View = null;
    line9View.setOnClickListener(null);
    line9View = null;
    line10View.setOnClickListener(null);
    line10View = null;
    but1View.setOnClickListener(null);
    but1View = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    ysxyView.setOnClickListener(null);
    ysxyView = null;
  }
}
