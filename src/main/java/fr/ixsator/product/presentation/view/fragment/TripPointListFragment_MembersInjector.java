/*
 * Writes the injected FavoriteVisualController and AdapterFactory straight into the matching
 * TripPointListFragment fields through static methods. Neither value is checked, so a null is
 * stored as given.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class TripPointListFragment_MembersInjector implements MembersInjector<TripPointListFragment> {
  public static void injectFavoriteVisualController(TripPointListFragment instance,
      FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectAdapterFactory(TripPointListFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
