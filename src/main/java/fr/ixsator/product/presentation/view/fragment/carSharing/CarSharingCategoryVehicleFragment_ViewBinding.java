/*
 * Attaches a debouncing click listener to one view of a CarSharingCategoryVehicleFragment layout
 * so clicks reach the fragment's close handler, and unbind() removes it and clears the references,
 * throwing if called twice.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingCategoryVehicleFragment_ViewBinding implements Unbinder {
  public CarSharingCategoryVehicleFragment target;

  public View closeIconView;

  public CarSharingCategoryVehicleFragment_ViewBinding(
      final CarSharingCategoryVehicleFragment target, View source) {
    this.target = target;

    View view;
    // The view looked up is the one with id offerImage; its field is named after the close icon
    // handler it triggers.
    view = Utils.findRequiredView(source, R.id.offerImage, "method 'onCloseIconClicked$presentation_ligneazurProdRelease'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseIconClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
