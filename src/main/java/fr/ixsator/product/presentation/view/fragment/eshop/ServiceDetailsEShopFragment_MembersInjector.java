/*
 * Writes a ServiceDetailsEShopFragment's presenter, ColorProvider and DateTimeManager into its
 * fields, one static method per field. The presenter field is named serviceDetailsEShopPresenter
 * rather than presenter, so its method name differs from the other injectors here. None of the
 * methods checks its argument for null.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.presenter.ticketing.ServiceDetailsEShopPresenter;

public abstract class ServiceDetailsEShopFragment_MembersInjector implements MembersInjector<ServiceDetailsEShopFragment> {
  public static void injectServiceDetailsEShopPresenter(ServiceDetailsEShopFragment instance,
      ServiceDetailsEShopPresenter serviceDetailsEShopPresenter) {
    instance.serviceDetailsEShopPresenter = serviceDetailsEShopPresenter;
  }

  public static void injectColorProvider(ServiceDetailsEShopFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDateTimeManager(ServiceDetailsEShopFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
