package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;

/**
 * Each method assigns one dependency field on the given fragment directly, after the base
 * fragment's fields.
 */
public abstract class ValidityOfferFragment_MembersInjector implements MembersInjector<ValidityOfferFragment> {
  public static void injectTimeUnitConverter(ValidityOfferFragment instance,
      TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }

  public static void injectDateTimeManager(ValidityOfferFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
