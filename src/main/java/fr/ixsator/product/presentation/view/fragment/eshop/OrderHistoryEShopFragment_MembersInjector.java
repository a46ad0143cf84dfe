/*
 * Static setters place an OrderHistoryEShopFragment's five dependencies into its fields: the
 * presenter, the AdapterFactory, the DrawableProvider, the StringFormatter and the
 * DateTimeManager. Each method touches one field only and shares no state with the others, so they
 * may be called in any order. A later call for the same field replaces the earlier value, and null
 * is accepted without a check. The fields must be visible from this package for the assignments to
 * compile.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.OrderHistoryEShopPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class OrderHistoryEShopFragment_MembersInjector implements MembersInjector<OrderHistoryEShopFragment> {
  public static void injectPresenter(OrderHistoryEShopFragment instance,
      OrderHistoryEShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(OrderHistoryEShopFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDrawableProvider(OrderHistoryEShopFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectStringFormatter(OrderHistoryEShopFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectDateTimeManager(OrderHistoryEShopFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
