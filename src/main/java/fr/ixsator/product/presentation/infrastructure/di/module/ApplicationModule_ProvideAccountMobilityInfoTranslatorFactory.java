/*
 * Supplies an AccountMobilityInfoTranslator that ApplicationModule builds from a DateTimeManager
 * and UserPreferences. get() pulls both from raw Providers, casts them and hands them to the
 * static provideAccountMobilityInfoTranslator. That method throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module yields null. Each call repeats the lookups
 * and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider; get() casts its value to DateTimeManager.
     */
    public final Provider dateTimeManagerProvider;

    /**
     * Raw Provider; get() casts its value to UserPreferences.
     */
    public final Provider userPreferencesProvider;

    /**
     * Stores both Providers without checks; a null Provider only fails when get() calls it.
     */
    public ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory(ApplicationModule module,
                                                                         Provider dateTimeManagerProvider, Provider userPreferencesProvider) {
        this.module = module;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory create(ApplicationModule module,
                                                                                      Provider dateTimeManagerProvider, Provider userPreferencesProvider) {
        return new ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory(module,
                dateTimeManagerProvider, userPreferencesProvider);
    }

    /**
     * Static path for callers that already have both dependencies. The module's translator passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static AccountMobilityInfoTranslator provideAccountMobilityInfoTranslator(ApplicationModule instance,
                                                                                     DateTimeManager dateTimeManager, UserPreferences userPreferences) {
        return (AccountMobilityInfoTranslator) Preconditions.checkNotNullFromProvides(instance.provideAccountMobilityInfoTranslator(dateTimeManager,
                userPreferences));
    }

    @Override
    public AccountMobilityInfoTranslator get() {
        // DateTimeManager is fetched before UserPreferences, matching the module's parameter
        // order; if the first Provider throws, the second is not asked.
        return provideAccountMobilityInfoTranslator(module,
                (DateTimeManager) dateTimeManagerProvider.get(),
                (UserPreferences) userPreferencesProvider.get());
    }
}
