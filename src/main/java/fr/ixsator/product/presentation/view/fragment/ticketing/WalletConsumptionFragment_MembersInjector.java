/*
 * Injects six fields of a WalletConsumptionFragment: seek-bar listener factory, date-time manager,
 * drawable provider, click-listener factory, adapter factory and a MyConsumptionSummaryPresenter.
 * Each static setter performs a single assignment without checks. The setters neither depend on
 * nor affect each other.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.MyConsumptionSummaryPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class WalletConsumptionFragment_MembersInjector implements MembersInjector<WalletConsumptionFragment> {
  /**
   * The method is named injectSeekBarFactory and the field seekBarFactory, although the type is
   * SeekBarListenerFactory; callers and the fragment must use these exact names.
   */
  public static void injectSeekBarFactory(WalletConsumptionFragment instance,
      SeekBarListenerFactory seekBarFactory) {
    instance.seekBarFactory = seekBarFactory;
  }

  public static void injectDateTimeManager(WalletConsumptionFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDrawableProvider(WalletConsumptionFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectClickListenerFactory(WalletConsumptionFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectAdapterFactory(WalletConsumptionFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * The presenter type here is MyConsumptionSummaryPresenter, so swapping in another presenter
   * also means changing the fragment's field type.
   */
  public static void injectPresenter(WalletConsumptionFragment instance,
      MyConsumptionSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
