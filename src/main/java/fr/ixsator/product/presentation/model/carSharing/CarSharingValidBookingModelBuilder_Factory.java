/*
 * Supplies CarSharingValidBookingModelBuilder instances through the javax.inject Provider
 * interface from three stored providers: a Context, a CarSharingEntityMapper and a
 * DateTimeManager. get() resolves them in that order and passes them to newInstance, which calls
 * the builder constructor, so a fresh builder is returned on every call. create is a static
 * shortcut for the constructor.
 */
package fr.ixsator.product.presentation.model.carSharing;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper;

import javax.inject.Provider;

public final class CarSharingValidBookingModelBuilder_Factory implements Provider<CarSharingValidBookingModelBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CarSharingEntityMapper> carSharingEntityMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public CarSharingValidBookingModelBuilder_Factory(Provider<Context> contextProvider,
      Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.contextProvider = contextProvider;
    this.carSharingEntityMapperProvider = carSharingEntityMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public CarSharingValidBookingModelBuilder get() {
    // Every call resolves all three providers anew, so whether builders share a Context, mapper or
    // DateTimeManager depends on what those providers return.
    return newInstance(contextProvider.get(), carSharingEntityMapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static CarSharingValidBookingModelBuilder_Factory create(
      Provider<Context> contextProvider, Provider<CarSharingEntityMapper> carSharingEntityMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new CarSharingValidBookingModelBuilder_Factory(contextProvider, carSharingEntityMapperProvider, dateTimeManagerProvider);
  }

  public static CarSharingValidBookingModelBuilder newInstance(Context context,
      CarSharingEntityMapper carSharingEntityMapper, DateTimeManager dateTimeManager) {
    return new CarSharingValidBookingModelBuilder(context, carSharingEntityMapper, dateTimeManager);
  }
}
