/*
 * Sets the date-time manager, string formatter, drawable provider and presenter on a
 * BuyTicketsConfirmationFragment, with one static setter per field. Each method writes its
 * argument straight into the fragment's field, so those fields cannot be private. None of the
 * setters checks for null or depends on another having run.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.ticketing.BuyTicketConfirmationPresenter;

public abstract class BuyTicketsConfirmationFragment_MembersInjector implements MembersInjector<BuyTicketsConfirmationFragment> {
  /**
   * Overwrites any earlier value, so calling it twice leaves only the last manager on the
   * fragment.
   */
  public static void injectDateTimeManager(BuyTicketsConfirmationFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectStringFormatter(BuyTicketsConfirmationFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectDrawableProvider(BuyTicketsConfirmationFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectPresenter(BuyTicketsConfirmationFragment instance,
      BuyTicketConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
