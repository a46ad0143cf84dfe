/*
 * Sets the home menu fragment's navigator, adapter factory, drawable provider, menu item provider
 * and share option intent factory, one static assignment each. No setter reads another field or
 * validates its argument, so order is free and null passes straight into the field. The fragment's
 * fields must stay reachable from this package.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  public static void setNavigator(HomeMenuFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setAdapterFactory(HomeMenuFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(HomeMenuFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setHomeMenuItemProvider(HomeMenuFragment instance,
      HomeMenuItemProvider homeMenuItemProvider) {
    instance.homeMenuItemProvider = homeMenuItemProvider;
  }

  /**
   * A repeated call simply overwrites the earlier factory.
   */
  public static void setShareOptionIntentFactory(HomeMenuFragment instance,
      ShareOptionIntentFactory shareOptionIntentFactory) {
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }
}
