/*
 * Injects the presenter and converter of the map search fragment directly, while the adapter
 * factory and drawable provider arrive wrapped in dagger Lazy handles.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.Lazy;
import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.presenter.MapSearchPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class MapSearchFragment_MembersInjector implements MembersInjector<MapSearchFragment> {
  public static void setPresenter(MapSearchFragment instance, MapSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDeviceIndependentConverter(MapSearchFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  /**
   * The field holds the Lazy itself, and the fragment must call get on it. Dagger's Lazy creates
   * the factory on the first get and returns that same instance afterwards.
   */
  public static void setAdapterFactory(MapSearchFragment instance,
      Lazy<AdapterFactory> adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(MapSearchFragment instance,
      Lazy<DrawableProvider> drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
