/*
 * Wires two views of a SelectRoadEventTypeFragment layout to the fragment. One view acts as a
 * debounced back button, and touches on the background view go to the background handler. unbind
 * releases both listeners and both references, and it may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectRoadEventTypeFragment_ViewBinding implements Unbinder {
  public SelectRoadEventTypeFragment target;

  public View toolbarBackView;

  public View backgroundView;

  /**
   * Lint expects touch listeners to call performClick; the background listener does not, so that
   * warning is silenced.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SelectRoadEventTypeFragment_ViewBinding(final SelectRoadEventTypeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.offerImage, "method 'onToolbarBackPressClicked$presentation_demotransitProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.backgroundView, "method 'onBackgroundClicked$presentation_demotransitProdRelease'");
    backgroundView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onBackgroundClicked$presentation_ligneazurProdRelease();
        // Returning true consumes every touch event, so the handler runs for each down, move and
        // up of a gesture rather than once per tap, and no debounce applies.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws before it reaches the listeners, which were
    // already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
  }
}
