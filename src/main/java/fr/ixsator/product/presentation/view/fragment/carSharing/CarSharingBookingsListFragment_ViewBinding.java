/*
 * Binds the booking list action button of a CarSharingBookingsListFragment layout so a click calls
 * the fragment's new offer handler, and unbind() detaches it again. unbind() may run only once; a
 * second call throws.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingBookingsListFragment_ViewBinding implements Unbinder {
  public CarSharingBookingsListFragment target;

  public View newCarSharingOfferButtonView;

  public CarSharingBookingsListFragment_ViewBinding(final CarSharingBookingsListFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message thrown when bookingListActionButton is missing.
    view = Utils.findRequiredView(source, R.id.bookingListActionButton, "method 'onNewCarSharingOfferButtonClicked$presentation_ligneazurProdRelease'");
    newCarSharingOfferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewCarSharingOfferButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener breaks the view's link to the captured fragment.
    newCarSharingOfferButtonView.setOnClickListener(null);
    newCarSharingOfferButtonView = null;
  }
}
