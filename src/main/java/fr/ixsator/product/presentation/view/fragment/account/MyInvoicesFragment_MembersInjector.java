/*
 * Provides the static setters that fill the dependency fields of a MyInvoicesFragment. These are a
 * drawable provider, a string formatter, a date-time manager, the presenter and an adapter
 * factory. Each method assigns one value directly, with no checks and no dependence on call order.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.MyInvoicesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class MyInvoicesFragment_MembersInjector implements MembersInjector<MyInvoicesFragment> {
  public static void injectDrawableProvider(MyInvoicesFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectStringFormatter(MyInvoicesFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectDateTimeManager(MyInvoicesFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * The presenter setter follows the same rule as the others: plain assignment, where the last
   * call wins.
   */
  public static void injectPresenter(MyInvoicesFragment instance, MyInvoicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(MyInvoicesFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
