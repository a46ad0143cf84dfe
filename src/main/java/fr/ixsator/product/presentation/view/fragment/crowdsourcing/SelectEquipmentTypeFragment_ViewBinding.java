/*
 * Binds the equipment type selection screen's back control, under the offerImage id, and a
 * background view to the fragment. Clicks on the back control are debounced, while every touch on
 * the background is forwarded. Both ids must be present in source. unbind detaches both and may
 * run only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectEquipmentTypeFragment_ViewBinding implements Unbinder {
  public SelectEquipmentTypeFragment target;

  public View backgroundView;

  public View toolbarBackView;

  /**
   * The suppression is needed because of the touch listener set on the background below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public SelectEquipmentTypeFragment_ViewBinding(final SelectEquipmentTypeFragment target,
      View source) {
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
    // Consuming each event means the handler runs once per MotionEvent, so a single tap calls it
    // twice.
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
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    // This one is cleared with the touch setter to match how it was attached.
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
  }
}
