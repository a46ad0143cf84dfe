/*
 * Builds a FavoritesLocalRepository from a FavoriteLocalDataReader, a FavoriteDataLocalWriter and
 * a FavoriteTranslator via ApplicationModule.provideFavoritesLocalRepository. get() resolves the
 * reader, writer and translator in that order and forwards them to the static
 * provideFavoritesLocalRepository, whose module result is null-checked. The factory stores only
 * the module and providers, so each get() calls the module again, and any sharing of repositories
 * depends on scoping outside this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesLocalRepositoryFactory
        implements Provider {
    public final ApplicationModule module;

    /**
     * The reader and writer come from separate providers and are passed to the module as distinct
     * arguments, reader first.
     */
    public final Provider<FavoriteLocalDataReader> favoriteLocalDataReaderProvider;

    public final Provider<FavoriteDataLocalWriter> favoriteDataLocalWriterProvider;

    public final Provider<FavoriteTranslator> favoriteTranslatorProvider;

    public ApplicationModule_ProvideFavoritesLocalRepositoryFactory(
            final ApplicationModule module,
            final Provider<FavoriteLocalDataReader> favoriteLocalDataReaderProvider,
            final Provider<FavoriteDataLocalWriter> favoriteDataLocalWriterProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider) {
        this.module = module;
        this.favoriteLocalDataReaderProvider = favoriteLocalDataReaderProvider;
        this.favoriteDataLocalWriterProvider = favoriteDataLocalWriterProvider;
        this.favoriteTranslatorProvider = favoriteTranslatorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same four arguments in the same order.
     */
    public static ApplicationModule_ProvideFavoritesLocalRepositoryFactory create(
            final ApplicationModule module,
            final Provider<FavoriteLocalDataReader> favoriteLocalDataReaderProvider,
            final Provider<FavoriteDataLocalWriter> favoriteDataLocalWriterProvider,
            final Provider<FavoriteTranslator> favoriteTranslatorProvider) {
        return new ApplicationModule_ProvideFavoritesLocalRepositoryFactory(module,
                favoriteLocalDataReaderProvider, favoriteDataLocalWriterProvider,
                favoriteTranslatorProvider);
    }

    /**
     * Static form for callers with resolved values. The module's result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static FavoritesLocalRepository provideFavoritesLocalRepository(
            final ApplicationModule instance, final FavoriteLocalDataReader favoriteLocalDataReader,
            final FavoriteDataLocalWriter favoriteDataLocalWriter,
            final FavoriteTranslator favoriteTranslator) {
        // The inputs reach the module unchanged; a null repository from the module turns into a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesLocalRepository(favoriteLocalDataReader,
                favoriteDataLocalWriter, favoriteTranslator));
    }

    @Override
    public FavoritesLocalRepository get() {
        // The module is called only after all three providers return; an exception from any of
        // them propagates out of get().
        return provideFavoritesLocalRepository(module, favoriteLocalDataReaderProvider.get(),
                favoriteDataLocalWriterProvider.get(), favoriteTranslatorProvider.get());
    }
}
