/*
 * Fills five fields of a BuyTicketsFragment: image manager, click-listener factory, adapter
 * factory, drawable provider and presenter. Each field has its own static setter that assigns the
 * argument directly. The setters are independent of one another, so they can run in any order, and
 * null arguments are stored unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class BuyTicketsFragment_MembersInjector implements MembersInjector<BuyTicketsFragment> {
  public static void injectImageManager(BuyTicketsFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectClickListenerFactory(BuyTicketsFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * Only stores the factory; building any adapter from it is left to the fragment.
   */
  public static void injectAdapterFactory(BuyTicketsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDrawableProvider(BuyTicketsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectPresenter(BuyTicketsFragment instance, BuyTicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
