/*
 * Builds AddAddressModelBuilder objects from a TripPointEntityMapper provider and a Context
 * provider. The constructor and create only keep the providers. get resolves both on each call and
 * passes them to newInstance, which invokes the builder's constructor with the mapper first and
 * the context second.
 */
package fr.ixsator.product.presentation.model.favorite;

import android.content.Context;

import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class AddAddressModelBuilder_Factory implements Provider<AddAddressModelBuilder> {
  private final Provider<TripPointEntityMapper> tripPointEntityMapperProvider;

  private final Provider<Context> contextProvider;

  public AddAddressModelBuilder_Factory(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<Context> contextProvider) {
    this.tripPointEntityMapperProvider = tripPointEntityMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddAddressModelBuilder get() {
    // Fetched in field order, mapper then context, and every call produces a new builder.
    return newInstance(tripPointEntityMapperProvider.get(), contextProvider.get());
  }

  public static AddAddressModelBuilder_Factory create(
      Provider<TripPointEntityMapper> tripPointEntityMapperProvider,
      Provider<Context> contextProvider) {
    return new AddAddressModelBuilder_Factory(tripPointEntityMapperProvider, contextProvider);
  }

  public static AddAddressModelBuilder newInstance(TripPointEntityMapper tripPointEntityMapper,
      Context context) {
    return new AddAddressModelBuilder(tripPointEntityMapper, context);
  }
}
