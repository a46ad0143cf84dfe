/*
 * Injects the dependencies of a ConsumptionDetailsFragment by assigning each one directly to a
 * field of the given instance. These cover dates, the ticketing repository, adapters, the
 * presenter, drawable painting and lookup, images and click listeners. The setters are independent
 * static methods: none reads another field, none checks for null, and calling one again replaces
 * the stored value.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ConsumptionDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class ConsumptionDetailsFragment_MembersInjector implements MembersInjector<ConsumptionDetailsFragment> {
  public static void injectDateTimeManager(ConsumptionDetailsFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * A repository, not a use case, is handed straight to the fragment, so the fragment can reach
   * ticketing data without passing through the presenter.
   */
  public static void injectTicketingRepository(ConsumptionDetailsFragment instance,
      TicketingRepository ticketingRepository) {
    instance.ticketingRepository = ticketingRepository;
  }

  public static void injectAdapterFactory(ConsumptionDetailsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectPresenter(ConsumptionDetailsFragment instance,
      ConsumptionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * DrawablePainter and DrawableProvider are separate fields; setting one leaves the other
   * untouched.
   */
  public static void injectDrawablePainter(ConsumptionDetailsFragment instance,
      DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void injectDrawableProvider(ConsumptionDetailsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectImageManager(ConsumptionDetailsFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * Stores the factory the fragment uses to build its click listeners; nothing is built at
   * injection time.
   */
  public static void injectClickListenerFactory(ConsumptionDetailsFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
