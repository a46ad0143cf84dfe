/*
 * Hooks a trip detail screen's back control and action button to the fragment. Each view is kept
 * in a field so unbind can detach it. Unbind is one-shot, with the target field acting as the
 * bound flag.
 */
package fr.ixsator.product.presentation.view.fragment.carpooling;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarpoolingTripDetailFragment_ViewBinding implements Unbinder {
  public CarpoolingTripDetailFragment target;

  public View sendMessageView;

  public View toolbarBackView;

  public CarpoolingTripDetailFragment_ViewBinding(final CarpoolingTripDetailFragment target,
      View source) {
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
    // The lookup order only matters when something fails. If this id is missing, the lookup throws
    // after the back listener has already been attached.
    view =
        Utils.findRequiredView(
            source, R.id.carpoolingDetailTripLayoutActionButton, "method 'onSendMessageClicked$presentation_ligneazurProdRelease'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Click callbacks arrive on the main thread, so this handler may update views directly.
        target.onSendMessageClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above, even though the view fields
    // are also cleared below.
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
