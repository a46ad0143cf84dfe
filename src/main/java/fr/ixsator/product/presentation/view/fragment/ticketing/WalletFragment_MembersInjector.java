/*
 * Sets six collaborators on a WalletFragment: drawable provider, adapter factory, drawable
 * painter, color provider, presenter and subscription-check controller. Each static method copies
 * its argument reference into one fragment field and does nothing else. There is no shared state
 * between calls and no required order, and a null argument is stored as null.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.WalletFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  public static void injectDrawableProvider(WalletFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectAdapterFactory(WalletFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Only the painter reference is stored; nothing is painted here.
   */
  public static void injectDrawablePainter(WalletFragment instance,
      DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void injectColorProvider(WalletFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectPresenter(WalletFragment instance, WalletFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The subscription-check controller comes from a controller package outside ticketing, but it is
   * injected the same way, as a plain field assignment.
   */
  public static void injectCheckSubscriptionController(WalletFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }
}
