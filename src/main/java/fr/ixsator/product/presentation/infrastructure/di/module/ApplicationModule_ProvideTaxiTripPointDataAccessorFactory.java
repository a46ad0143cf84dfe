/*
 * Yields a TaxiTripPointDataAccessor by passing the DaoFactory from its one provider to
 * ApplicationModule.provideTaxiTripPointDataAccessor. Each get() fetches the DaoFactory again and
 * calls the module anew, with no caching in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TaxiTripPointDataAccessor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaxiTripPointDataAccessorFactory implements Provider<TaxiTripPointDataAccessor> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTaxiTripPointDataAccessorFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public TaxiTripPointDataAccessor get() {
    // The DaoFactory is resolved here, at call time, not when the factory is created.
    return provideTaxiTripPointDataAccessor(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideTaxiTripPointDataAccessorFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTaxiTripPointDataAccessorFactory(module, daoFactoryProvider);
  }

  public static TaxiTripPointDataAccessor provideTaxiTripPointDataAccessor(
      ApplicationModule instance, DaoFactory daoFactory) {
    // A null return from the module triggers Dagger's NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiTripPointDataAccessor(daoFactory));
  }
}
