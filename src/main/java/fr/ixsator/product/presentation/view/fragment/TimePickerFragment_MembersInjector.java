/*
 * Writes the injected TimeUnitConverter and TimePickerPresenter straight into the matching
 * TimePickerFragment fields through static methods, with no null check and no other effect.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.presenter.TimePickerPresenter;

public abstract class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  public static void injectTimeUnitConverter(TimePickerFragment instance,
      TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }

  public static void injectPresenter(TimePickerFragment instance, TimePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
