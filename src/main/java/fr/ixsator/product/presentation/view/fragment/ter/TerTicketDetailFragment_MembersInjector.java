/*
 * Fills four fields of a TerTicketDetailFragment: its TerTicketDetailPresenter, a
 * DrawableProvider, a ColorProvider and a DateTimeManager. Each static method is one assignment
 * with no validation or ordering requirement, so nulls are stored as given. Passing a null
 * fragment throws NullPointerException.
 */
package fr.ixsator.product.presentation.view.fragment.ter;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerTicketDetailPresenter;

public abstract class TerTicketDetailFragment_MembersInjector implements MembersInjector<TerTicketDetailFragment> {
  public static void injectPresenter(TerTicketDetailFragment instance,
      TerTicketDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerTicketDetailFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectColorProvider(TerTicketDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDateTimeManager(TerTicketDetailFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
