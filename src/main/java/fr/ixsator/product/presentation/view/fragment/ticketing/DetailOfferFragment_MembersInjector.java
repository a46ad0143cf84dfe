/*
 * Injects the single dependency of DetailOfferFragment, its date-time manager. The argument is
 * assigned straight into the fragment's field with no null check.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

public abstract class DetailOfferFragment_MembersInjector implements MembersInjector<DetailOfferFragment> {
  public static void injectDateTimeManager(DetailOfferFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
