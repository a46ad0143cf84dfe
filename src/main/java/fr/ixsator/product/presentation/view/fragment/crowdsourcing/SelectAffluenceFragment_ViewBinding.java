/*
 * Binds the affluence selection screen's back control, found under the offerImage id, and a
 * background view to the fragment. The back control forwards debounced clicks; the background
 * forwards every touch. unbind clears each listener with the setter that attached it, and may run
 * only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectAffluenceFragment_ViewBinding implements Unbinder {
  public SelectAffluenceFragment target;

  public View backgroundView;

  public View toolbarBackView;

  /**
   * Suppresses the lint warning for a touch listener that does not call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SelectAffluenceFragment_ViewBinding(final SelectAffluenceFragment target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(
            source, R.id.offerImage, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.backgroundView, "method 'onBackgroundClicked$presentation_ligneazurProdRelease'");
    backgroundView = view;
    // Returning true consumes every event, so a tap, with its down and up events, calls the
    // background handler at least twice.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        target.onBackgroundClicked$presentation_ligneazurProdRelease();
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws.
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
  }
}
