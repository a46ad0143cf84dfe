/*
 * Dagger member injection for CarSharingCategoryVehicleFragment: its one static setter stores the
 * adapter factory directly in the fragment's field, unchecked and replacing any earlier value.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class CarSharingCategoryVehicleFragment_MembersInjector implements MembersInjector<CarSharingCategoryVehicleFragment> {
  public static void setAdapterFactory(CarSharingCategoryVehicleFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
