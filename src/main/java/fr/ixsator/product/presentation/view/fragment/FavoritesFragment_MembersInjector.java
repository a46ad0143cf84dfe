/*
 * Injects the adapter factory, presenter, device dimension manager and drawable provider of a
 * favorites fragment by direct field assignment, one static method per field. The abstract class
 * has no instances and no injectMembers body, so callers invoke these setters themselves. Fields
 * written here must remain non-private in the fragment.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.presenter.FavoritesFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public static void setAdapterFactory(FavoritesFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setPresenter(FavoritesFragment instance,
      FavoritesFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDeviceDimensionManager(FavoritesFragment instance,
      DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void setDrawableProvider(FavoritesFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
