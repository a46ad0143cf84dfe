/*
 * Gives a TransitTicketComponent its five collaborators: the date/time manager, fragment
 * navigator, image manager, ticketing entity mapper and ticketing repository. There is one static
 * setter per field, and each writes straight into that field of the instance passed in. Those
 * fields must therefore be visible from this package, and the setters can be called in any order.
 */
package fr.ixsator.product.presentation.view.custom.ticket;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper;

/**
 * The class is abstract and holds only static methods, so callers never create an instance and
 * always pass the target component. No setter checks its argument, so passing null leaves the
 * field null.
 */
public abstract class TransitTicketComponent_MembersInjector implements MembersInjector<TransitTicketComponent> {
  public static void setDateTimeManager(TransitTicketComponent instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void setFragmentNavigator(TransitTicketComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void setImageManager(TransitTicketComponent instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void setTicketingEntityMapper(TransitTicketComponent instance,
      TicketingEntityMapper ticketingEntityMapper) {
    instance.ticketingEntityMapper = ticketingEntityMapper;
  }

  public static void setTicketingRepository(TransitTicketComponent instance,
      TicketingRepository ticketingRepository) {
    instance.ticketingRepository = ticketingRepository;
  }
}
