/*
 * Supplies a TerSelectServicesDialogFragment with its presenter, an AdapterFactory and a
 * DeviceIndependentConverter, one direct field assignment each. No method depends on another
 * having run first, and none checks its argument, so any null passed is stored. The target fields
 * must be accessible from this package.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.presenter.ticketing.TerSelectServicesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TerSelectServicesDialogFragment_MembersInjector implements MembersInjector<TerSelectServicesDialogFragment> {
  public static void injectPresenter(TerSelectServicesDialogFragment instance,
      TerSelectServicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(TerSelectServicesDialogFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDeviceIndependentConverter(TerSelectServicesDialogFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }
}
