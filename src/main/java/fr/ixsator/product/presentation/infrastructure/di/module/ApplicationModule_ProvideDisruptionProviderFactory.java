/*
 * Builds a DisruptionProvider from an HttpRequestMaker, two distinct DisruptionTranslator types,
 * UserPreferences, an AmenitiesTranslator and a DateTimeManager. The six providers are stored at
 * construction, and get resolves them in order and casts each to its type. The static method
 * forwards them to the module and checks the result for null. The DateTimeManager provider may be
 * the DateTimeManager factory, in which case a request here also pulls that factory's six upstream
 * dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisruptionProviderFactory implements Provider {
    public final ApplicationModule module;
    public final Provider requestMakerProvider;
    public final Provider disruptionTranslatorProvider;
    public final Provider mediaDisruptionTranslatorProvider;
    public final Provider preferencesProvider;
    public final Provider amenitiesTranslatorProvider;
    public final Provider dateTimeManagerProvider;

    /**
     * The second provider must yield the translator from fr.ixsator.product.data.translator and
     * the third the one from its media.disruption subpackage. The two share a simple name, and
     * because the providers are raw, a swap compiles and is caught only by the casts in get,
     * unless one object happens to be of both types.
     */
    public ApplicationModule_ProvideDisruptionProviderFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = applicationModule;
        this.requestMakerProvider = provider;
        this.disruptionTranslatorProvider = provider2;
        this.mediaDisruptionTranslatorProvider = provider3;
        this.preferencesProvider = provider4;
        this.amenitiesTranslatorProvider = provider5;
        this.dateTimeManagerProvider = provider6;
    }

    /**
     * Delegates to provideHttpDisruptionProvider, so this binding always includes the
     * amenities translator and the DateTimeManager.
     */
    public static DisruptionProvider provideDisruptionProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, DisruptionTranslator disruptionTranslator, fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator disruptionTranslator2, UserPreferences userPreferences, AmenitiesTranslator amenitiesTranslator, DateTimeManager dateTimeManager) {
        return (DisruptionProvider) Preconditions.checkNotNullFromProvides(instance.provideHttpDisruptionProvider(httpRequestMaker, disruptionTranslator, disruptionTranslator2, userPreferences, amenitiesTranslator, dateTimeManager));
    }

    /**
     * create takes the providers in the constructor's order, so the same positional rules apply.
     */
    public static ApplicationModule_ProvideDisruptionProviderFactory create(ApplicationModule instance, Provider requestMakerProvider, Provider disruptionTranslatorProvider, Provider mediaDisruptionTranslatorProvider, Provider preferencesProvider, Provider amenitiesTranslatorProvider, Provider dateTimeManagerProvider) {
        return new ApplicationModule_ProvideDisruptionProviderFactory(instance, requestMakerProvider, disruptionTranslatorProvider, mediaDisruptionTranslatorProvider, preferencesProvider, amenitiesTranslatorProvider, dateTimeManagerProvider);
    }

    @Override
    public DisruptionProvider get() {
        // The media translator is cast by its fully qualified name because the imported
        // DisruptionTranslator already takes the short name.
        return provideDisruptionProvider(this.module, (HttpRequestMaker) this.requestMakerProvider.get(), (DisruptionTranslator) this.disruptionTranslatorProvider.get(), (fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator) this.mediaDisruptionTranslatorProvider.get(), (UserPreferences) this.preferencesProvider.get(), (AmenitiesTranslator) this.amenitiesTranslatorProvider.get(), (DateTimeManager) this.dateTimeManagerProvider.get());
    }
}
