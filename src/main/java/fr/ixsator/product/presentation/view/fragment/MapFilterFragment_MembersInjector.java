/*
 * Provides the map filter fragment with an adapter factory, user preferences and a click listener
 * factory, writing each argument directly into the field of the same name. The three setters share
 * nothing, so their order does not matter and a repeated call replaces the stored value.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class MapFilterFragment_MembersInjector implements MembersInjector<MapFilterFragment> {
  public static void setAdapterFactory(MapFilterFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setUserPreferences(MapFilterFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setClickListenerFactory(MapFilterFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
