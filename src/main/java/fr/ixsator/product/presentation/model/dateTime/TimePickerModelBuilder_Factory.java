/*
 * Supplies TimePickerModelBuilder instances through the javax.inject Provider interface from a
 * Context provider and a DateTimeManager provider. get() resolves both in that order and hands
 * them to newInstance, which calls the builder constructor, so every call yields a new builder.
 * create is a static shortcut for the constructor.
 */
package fr.ixsator.product.presentation.model.dateTime;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TimePickerModelBuilder_Factory implements Provider<TimePickerModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public TimePickerModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TimePickerModelBuilder get() {
    return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
  }

  public static TimePickerModelBuilder_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new TimePickerModelBuilder_Factory(contextProvider, dateTimeManagerProvider);
  }

  /**
   * Lets callers that already hold a Context and a DateTimeManager build the builder without
   * providers.
   */
  public static TimePickerModelBuilder newInstance(Context context,
      DateTimeManager dateTimeManager) {
    return new TimePickerModelBuilder(context, dateTimeManager);
  }
}
