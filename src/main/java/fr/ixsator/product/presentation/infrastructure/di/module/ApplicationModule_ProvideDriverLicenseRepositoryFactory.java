/*
 * Produces a DriverLicenseRepository by resolving a DataAccessor, a DriverLicenseTranslator and a
 * DaoFactory from their providers and passing them to
 * ApplicationModule.provideDriverLicenseRepository. get() does the resolving and then calls the
 * static provideDriverLicenseRepository, which callers that already hold the three values can also
 * use. The providers are stored at construction without checks, so a null provider only shows up
 * as a NullPointerException on the first get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.DriverLicenseTranslator;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDriverLicenseRepositoryFactory implements
        Provider {
    public final ApplicationModule module;

    public final Provider<DataAccessor> dataAccessorProvider;

    public final Provider<DriverLicenseTranslator> driverLicenseTranslatorProvider;

    public final Provider<DaoFactory> daoFactoryProvider;

    public ApplicationModule_ProvideDriverLicenseRepositoryFactory(final ApplicationModule module,
            final Provider<DataAccessor> dataAccessorProvider,
            final Provider<DriverLicenseTranslator> driverLicenseTranslatorProvider,
            final Provider<DaoFactory> daoFactoryProvider) {
        this.module = module;
        this.dataAccessorProvider = dataAccessorProvider;
        this.driverLicenseTranslatorProvider = driverLicenseTranslatorProvider;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    /**
     * Static counterpart to the constructor with the same argument order; it adds no checks or
     * caching.
     */
    public static ApplicationModule_ProvideDriverLicenseRepositoryFactory create(
            final ApplicationModule module, final Provider<DataAccessor> dataAccessorProvider,
            final Provider<DriverLicenseTranslator> driverLicenseTranslatorProvider,
            final Provider<DaoFactory> daoFactoryProvider) {
        return new ApplicationModule_ProvideDriverLicenseRepositoryFactory(module,
                dataAccessorProvider, driverLicenseTranslatorProvider, daoFactoryProvider);
    }

    /**
     * Usable without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides before
     * the caller sees it.
     */
    public static DriverLicenseRepository provideDriverLicenseRepository(
            final ApplicationModule instance, final DataAccessor dataAccessor,
            final DriverLicenseTranslator driverLicenseTranslator, final DaoFactory daoFactory) {
        // When the module returns null, checkNotNullFromProvides throws NullPointerException, so
        // callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideDriverLicenseRepository(dataAccessor,
                driverLicenseTranslator, daoFactory));
    }

    @Override
    public DriverLicenseRepository get() {
        // Each get() resolves all three providers in argument order before the module runs and
        // makes a fresh module call every time; whether instances are shared depends on how the
        // providers and module are scoped.
        return provideDriverLicenseRepository(module, dataAccessorProvider.get(),
                driverLicenseTranslatorProvider.get(), daoFactoryProvider.get());
    }
}
