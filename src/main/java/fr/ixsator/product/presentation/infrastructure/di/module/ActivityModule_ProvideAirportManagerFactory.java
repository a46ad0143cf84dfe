/*
 * Builds an AirportManager from the module and five dependencies that arrive as Providers. get()
 * pulls an IdPairRepository, a TripPointsRepository, a FavoriteVisualController, a
 * FavoriteController and a UserRepository from their providers and casts each one. It then passes
 * them to the static provideAirportManager, which calls the module and enforces a non-null result.
 * The providers are stored as given and are resolved only when get() runs, never at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AirportManager;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;

import javax.inject.Provider;

public final class ActivityModule_ProvideAirportManagerFactory implements Provider {
    public final ActivityModule module;

    /**
     * These raw Provider fields get their element types only from the casts in get(). A provider
     * bound to the wrong type therefore fails with a ClassCastException at get() time, not here.
     */
    public final Provider idPairRepositoryProvider;

    public final Provider tripPointsRepositoryProvider;

    public final Provider favoriteVisualControllerProvider;

    public final Provider favoriteControllerProvider;

    public final Provider userRepositoryProvider;

    /**
     * The five providers are positional and all raw-typed. Swapping two at a call site still
     * compiles, and the mistake shows up only when get() casts their results.
     */
    public ActivityModule_ProvideAirportManagerFactory(ActivityModule module, Provider idPairRepositoryProvider, Provider tripPointsRepositoryProvider, Provider favoriteVisualControllerProvider, Provider favoriteControllerProvider, Provider userRepositoryProvider) {
        this.module = module;
        this.idPairRepositoryProvider = idPairRepositoryProvider;
        this.tripPointsRepositoryProvider = tripPointsRepositoryProvider;
        this.favoriteVisualControllerProvider = favoriteVisualControllerProvider;
        this.favoriteControllerProvider = favoriteControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static ActivityModule_ProvideAirportManagerFactory create(ActivityModule module, Provider idPairRepositoryProvider, Provider tripPointsRepositoryProvider, Provider favoriteVisualControllerProvider, Provider favoriteControllerProvider, Provider userRepositoryProvider) {
        return new ActivityModule_ProvideAirportManagerFactory(module, idPairRepositoryProvider, tripPointsRepositoryProvider, favoriteVisualControllerProvider, favoriteControllerProvider, userRepositoryProvider);
    }

    public static AirportManager provideAirportManager(ActivityModule module, IdPairRepository idPairRepository, TripPointsRepository tripPointsRepository, FavoriteVisualController favoriteVisualController, FavoriteController favoriteController, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideAirportManager(idPairRepository, tripPointsRepository, favoriteVisualController, favoriteController, userRepository));
    }

    @Override
    public AirportManager get() {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order, from the id-pair repository to the user repository. Every get() queries all five
        // again.
        return provideAirportManager(module, (IdPairRepository) idPairRepositoryProvider.get(), (TripPointsRepository) tripPointsRepositoryProvider.get(), (FavoriteVisualController) favoriteVisualControllerProvider.get(), (FavoriteController) favoriteControllerProvider.get(), (UserRepository) userRepositoryProvider.get());
    }
}
