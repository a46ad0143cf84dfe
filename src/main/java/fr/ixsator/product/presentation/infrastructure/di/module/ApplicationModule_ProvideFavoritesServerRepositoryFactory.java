/*
 * Builds a FavoritesServerRepository from a FavoriteServerDataReader, a FavoriteDataServerWriter
 * and a FavoriteTranslator via ApplicationModule.provideFavoritesServerRepository. get() resolves
 * the three providers in argument order, then the static provideFavoritesServerRepository calls
 * the module and null-checks its result. No instance is kept, so every get() repeats both steps.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesServerRepositoryFactory
        implements Provider {
    public final ApplicationModule module;

    /**
     * The reader and writer are resolved through separate providers; the reader fills the module's
     * first input and the writer its second.
     */
    public final Provider<FavoriteServerDataReader> favoriteServerDataReaderProvider;

    public final Provider<FavoriteDataServerWriter> favoriteDataServerWriterProvider;

    /**
     * The FavoriteTranslator provider feeds the module's last argument.
     */
    public final Provider<FavoriteTranslator> favoriteTranslatorProvider;

    public ApplicationModule_ProvideFavoritesServerRepositoryFactory(
            final ApplicationModule module,
            final Provider<FavoriteServerDataReader> favoriteServerDataReaderProvider,
            final Provider<FavoriteDataServerWriter> favoriteDataServerWriterProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider) {
        this.module = module;
        this.favoriteServerDataReaderProvider = favoriteServerDataReaderProvider;
        this.favoriteDataServerWriterProvider = favoriteDataServerWriterProvider;
        this.favoriteTranslatorProvider = favoriteTranslatorProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and adds no checks.
     */
    public static ApplicationModule_ProvideFavoritesServerRepositoryFactory create(
            final ApplicationModule module,
            final Provider<FavoriteServerDataReader> favoriteServerDataReaderProvider,
            final Provider<FavoriteDataServerWriter> favoriteDataServerWriterProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider) {
        return new ApplicationModule_ProvideFavoritesServerRepositoryFactory(module,
                favoriteServerDataReaderProvider, favoriteDataServerWriterProvider,
                favoriteTranslatorProvider);
    }

    /**
     * Static form for callers with resolved values. The module's result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FavoritesServerRepository provideFavoritesServerRepository(
            final ApplicationModule instance, final FavoriteServerDataReader favoriteServerDataReader,
            final FavoriteDataServerWriter favoriteDataServerWriter,
            final FavoriteTranslator favoriteTranslator) {
        // The arguments go to the module as given; a null result is turned into a
        // NullPointerException rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesServerRepository(favoriteServerDataReader,
                favoriteDataServerWriter, favoriteTranslator));
    }

    @Override
    public FavoritesServerRepository get() {
        // If any provider throws, the exception leaves get() before the module is reached.
        return provideFavoritesServerRepository(module, favoriteServerDataReaderProvider.get(),
                favoriteDataServerWriterProvider.get(), favoriteTranslatorProvider.get());
    }
}
