/*
 * Builds a DateTimeManager from six dependencies: a DateConfig, UserPreferences, a
 * TimeUnitConverter, a LoggerWrapper, a TimeReferenceDataReader and a DateFormatFactory. The
 * constructor stores one provider per dependency. get resolves all six in that order and casts
 * each, and the static method passes them to the module and rejects a null result. DateConfig and
 * DateFormatFactory have their own no-argument module factories in this package, which implement
 * Provider and so can serve as the first and sixth providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateTimeManagerFactory implements Provider {
    public final ApplicationModule module;
    public final Provider configProvider;
    public final Provider preferencesProvider;
    public final Provider converterProvider;
    public final Provider wrapperProvider;
    public final Provider readerProvider;
    public final Provider dateFormatFactoryProvider;

    /**
     * Argument order is fixed as config, preferences, converter, logger wrapper, reader, date
     * format factory, and create passes its parameters through in the same order.
     */
    public ApplicationModule_ProvideDateTimeManagerFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = applicationModule;
        this.configProvider = provider;
        this.preferencesProvider = provider2;
        this.converterProvider = provider3;
        this.wrapperProvider = provider4;
        this.readerProvider = provider5;
        this.dateFormatFactoryProvider = provider6;
    }

    public static DateTimeManager provideDateTimeManager(ApplicationModule instance, DateConfig dateConfig, UserPreferences userPreferences, TimeUnitConverter timeUnitConverter, LoggerWrapper loggerWrapper, TimeReferenceDataReader timeReferenceDataReader, DateFormatFactory dateFormatFactory) {
        return (DateTimeManager) Preconditions.checkNotNullFromProvides(instance.provideDateTimeManager(dateConfig, userPreferences, timeUnitConverter, loggerWrapper, timeReferenceDataReader, dateFormatFactory));
    }

    public static ApplicationModule_ProvideDateTimeManagerFactory create(ApplicationModule instance, Provider configProvider, Provider preferencesProvider, Provider converterProvider, Provider wrapperProvider, Provider readerProvider, Provider dateFormatFactoryProvider) {
        return new ApplicationModule_ProvideDateTimeManagerFactory(instance, configProvider, preferencesProvider, converterProvider, wrapperProvider, readerProvider, dateFormatFactoryProvider);
    }

    @Override
    public DateTimeManager get() {
        // All six providers are asked on every call, so one DateTimeManager request triggers six
        // upstream lookups; a throwing provider stops the ones after it, and no manager is cached
        // here.
        return provideDateTimeManager(this.module, (DateConfig) this.configProvider.get(), (UserPreferences) this.preferencesProvider.get(), (TimeUnitConverter) this.converterProvider.get(), (LoggerWrapper) this.wrapperProvider.get(), (TimeReferenceDataReader) this.readerProvider.get(), (DateFormatFactory) this.dateFormatFactoryProvider.get());
    }
}
