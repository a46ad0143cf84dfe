/*
 * Builds TimePickerPresenter objects from two raw providers: a DateTimeManager and a
 * TimePickerModelBuilder. get resolves both, casts them and passes them to newInstance, which
 * calls the presenter constructor. There is no event bus or use case dependency.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.dateTime.TimePickerModelBuilder;

import javax.inject.Provider;

/**
 * Holds only the two final provider references, so each get call returns a new presenter.
 */
public final class TimePickerPresenter_Factory implements Provider {
  public final Provider dateTimeManagerProvider;

  public final Provider timePickerModelBuilderProvider;

  public TimePickerPresenter_Factory(Provider dateTimeManagerProvider,
      Provider timePickerModelBuilderProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.timePickerModelBuilderProvider = timePickerModelBuilderProvider;
  }

  /**
   * Takes the date-time manager provider first; swapping the two raw arguments compiles but fails
   * with a ClassCastException in get.
   */
  public static TimePickerPresenter_Factory create(Provider dateTimeManagerProvider,
      Provider timePickerModelBuilderProvider) {
    return new TimePickerPresenter_Factory(dateTimeManagerProvider, timePickerModelBuilderProvider);
  }

  public static TimePickerPresenter newInstance(DateTimeManager dateTimeManager,
      TimePickerModelBuilder timePickerModelBuilder) {
    return new TimePickerPresenter(dateTimeManager, timePickerModelBuilder);
  }

  /**
   * Queries both providers again on every call, the date-time manager provider first.
   */
  @Override
  public TimePickerPresenter get() {
    return newInstance((DateTimeManager) dateTimeManagerProvider.get(), (TimePickerModelBuilder) timePickerModelBuilderProvider.get());
  }
}
