/*
 * Binds the misplaced stop screen's back control and relocate button to the fragment's click
 * handlers through debouncing listeners. unbind clears both listeners and view fields, and may be
 * called only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MisplacedStopFragment_ViewBinding implements Unbinder {
  public MisplacedStopFragment target;

  public View relocateView;

  public View toolbarBackView;

  public MisplacedStopFragment_ViewBinding(final MisplacedStopFragment target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(
            source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // If misplacedStopRelocateButton is missing, this lookup throws after the back listener is
    // already set.
    view =
        Utils.findRequiredView(
            source, R.id.misplacedStopRelocateButton, "method 'onRelocateButtonClicked$presentation_ligneazurProdRelease'");
    relocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Thanks to debouncing, a rapid double tap triggers one relocate call, not two.
        target.onRelocateButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target serves as the bound flag, so the check above catches a second unbind.
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    relocateView.setOnClickListener(null);
    relocateView = null;
  }
}
