/*
 * Static methods write a presenter and a navigator straight into a HomeEShopFragment's fields. The
 * class is abstract, so it is used through these methods rather than an instance, and any
 * argument, null included, is stored unchecked.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.presenter.ticketing.HomeEShopPresenter;

public abstract class HomeEShopFragment_MembersInjector implements MembersInjector<HomeEShopFragment> {
  public static void injectPresenter(HomeEShopFragment instance,
      HomeEShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(HomeEShopFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
