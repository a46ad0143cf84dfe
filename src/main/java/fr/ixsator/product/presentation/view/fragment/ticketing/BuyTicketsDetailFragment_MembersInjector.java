/*
 * Supplies a BuyTicketsDetailFragment with its date-time manager, image manager, drawable provider
 * and presenter through four static setters. Each setter assigns exactly one field. Nothing here
 * checks for null or enforces an order, so each field stays unset until its matching setter runs.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketsDetailPresenter;

public abstract class BuyTicketsDetailFragment_MembersInjector implements MembersInjector<BuyTicketsDetailFragment> {
  public static void injectDateTimeManager(BuyTicketsDetailFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * Replaces any image manager already stored on the instance; the argument is kept by reference.
   */
  public static void injectImageManager(BuyTicketsDetailFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectDrawableProvider(BuyTicketsDetailFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectPresenter(BuyTicketsDetailFragment instance,
      BuyTicketsDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
