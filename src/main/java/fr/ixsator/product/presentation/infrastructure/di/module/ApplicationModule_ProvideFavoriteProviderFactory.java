/*
 * Supplies a FavoriteProvider built from five inputs: a Context, an HttpRequestMaker, a
 * FavoriteTranslator, a CommonLocationPreference and a TripPointTranslator, passed by position to
 * ApplicationModule.provideFavoriteProvider. get() resolves each provider in that order and
 * forwards the values to the static provideFavoriteProvider, whose module call is null-checked.
 * Construction only stores the module and providers, so a problem in any dependency shows up at
 * the first get(), and each later get() repeats the work.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteProviderFactory implements
        Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<HttpRequestMaker> httpRequestMakerProvider;

    /**
     * The two translators come from separate providers; favoriteTranslatorProvider feeds the third
     * module parameter and tripPointTranslatorProvider the fifth.
     */
    public final Provider<FavoriteTranslator> favoriteTranslatorProvider;

    /**
     * Supplies the CommonLocationPreference that becomes the module's fourth argument.
     */
    public final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

    public final Provider<TripPointTranslator> tripPointTranslatorProvider;

    public ApplicationModule_ProvideFavoriteProviderFactory(final ApplicationModule module,
            final Provider<Context> contextProvider,
            final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider,
            final Provider<CommonLocationPreference> commonLocationPreferenceProvider,
            final Provider<TripPointTranslator> tripPointTranslatorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.favoriteTranslatorProvider = favoriteTranslatorProvider;
        this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
        this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    }

    /**
     * Static alternative to the constructor; it takes the same six arguments in the same order.
     */
    public static ApplicationModule_ProvideFavoriteProviderFactory create(
            final ApplicationModule module, final Provider<Context> contextProvider,
            final Provider<HttpRequestMaker> httpRequestMakerProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider,
            final Provider<CommonLocationPreference> commonLocationPreferenceProvider,
            final Provider<TripPointTranslator> tripPointTranslatorProvider) {
        return new ApplicationModule_ProvideFavoriteProviderFactory(module, contextProvider,
                httpRequestMakerProvider, favoriteTranslatorProvider, commonLocationPreferenceProvider,
                tripPointTranslatorProvider);
    }

    /**
     * Static form for callers with resolved values. The module's result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FavoriteProvider provideFavoriteProvider(final ApplicationModule instance,
            final Context context, final HttpRequestMaker httpRequestMaker,
            final FavoriteTranslator favoriteTranslator,
            final CommonLocationPreference commonLocationPreference,
            final TripPointTranslator tripPointTranslator) {
        // The five inputs are forwarded unchanged; only a null FavoriteProvider from the module is
        // rejected, with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProvider(context, httpRequestMaker,
                favoriteTranslator, commonLocationPreference, tripPointTranslator));
    }

    @Override
    public FavoriteProvider get() {
        // Resolution follows the argument list, so contextProvider is called first and
        // tripPointTranslatorProvider last; the module is reached only if all five succeed.
        return provideFavoriteProvider(module, contextProvider.get(), httpRequestMakerProvider.get(),
                favoriteTranslatorProvider.get(), commonLocationPreferenceProvider.get(),
                tripPointTranslatorProvider.get());
    }
}
