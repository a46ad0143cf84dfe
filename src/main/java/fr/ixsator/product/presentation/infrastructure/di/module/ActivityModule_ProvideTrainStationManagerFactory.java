/*
 * Builds a TrainStationManager by passing five dependencies to
 * ActivityModule.provideTrainStationManager. The factory keeps the module and one raw Provider per
 * dependency. get() pulls a value from each Provider, casts it and hands all five, in a fixed
 * order, to the static provideTrainStationManager. That method calls the module and rejects a null
 * result through Preconditions.checkNotNullFromProvides. Nothing is cached, so every get() asks
 * each Provider and the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.TrainStationManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider interface, so callers going through that interface see Object; the
 * covariant get() below returns TrainStationManager directly.
 */
public final class ActivityModule_ProvideTrainStationManagerFactory implements Provider {

    /**
     * Module whose provideTrainStationManager method does the construction; every get() call uses
     * it.
     */
    public final ActivityModule module;

    /**
     * The five dependency Providers are raw, so get() casts each result to its expected type; a
     * Provider yielding the wrong type fails there with ClassCastException.
     */
    public final Provider idPairRepositoryProvider;

    public final Provider tripPointsRepositoryProvider;

    public final Provider favoriteVisualControllerProvider;

    public final Provider favoriteControllerProvider;

    public final Provider userRepositoryProvider;

    /**
     * Stores the module and Providers as given, without checks; a null one only surfaces when
     * get() dereferences it.
     */
    public ActivityModule_ProvideTrainStationManagerFactory(ActivityModule module, Provider idPairRepositoryProvider,
                                                            Provider tripPointsRepositoryProvider, Provider favoriteVisualControllerProvider,
                                                            Provider favoriteControllerProvider, Provider userRepositoryProvider) {
        this.module = module;
        this.idPairRepositoryProvider = idPairRepositoryProvider;
        this.tripPointsRepositoryProvider = tripPointsRepositoryProvider;
        this.favoriteVisualControllerProvider = favoriteVisualControllerProvider;
        this.favoriteControllerProvider = favoriteControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; its argument order must match the constructor's.
     */
    public static ActivityModule_ProvideTrainStationManagerFactory create(ActivityModule module,
                                                                          Provider idPairRepositoryProvider, Provider tripPointsRepositoryProvider,
                                                                          Provider favoriteVisualControllerProvider, Provider favoriteControllerProvider,
                                                                          Provider userRepositoryProvider) {
        return new ActivityModule_ProvideTrainStationManagerFactory(module,
                idPairRepositoryProvider, tripPointsRepositoryProvider,
                favoriteVisualControllerProvider, favoriteControllerProvider,
                userRepositoryProvider);
    }

    /**
     * Lets a caller that already holds all five dependencies skip the Providers. The module's
     * result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static TrainStationManager provideTrainStationManager(ActivityModule instance,
                                                                 IdPairRepository idPairRepository, TripPointsRepository tripPointsRepository,
                                                                 FavoriteVisualController favoriteVisualController,
                                                                 FavoriteController favoriteController, UserRepository userRepository) {
        return (TrainStationManager) Preconditions.checkNotNullFromProvides(instance.provideTrainStationManager(idPairRepository,
                tripPointsRepository, favoriteVisualController, favoriteController,
                userRepository));
    }

    @Override
    public TrainStationManager get() {

        // Java evaluates arguments left to right, so the Providers are queried in order: id pairs,
        // trip points, favorite visual controller, favorite controller, user repository. If one
        // throws, the later ones are not called and the module is never reached.
        return provideTrainStationManager(module,
                (IdPairRepository) idPairRepositoryProvider.get(),
                (TripPointsRepository) tripPointsRepositoryProvider.get(),
                (FavoriteVisualController) favoriteVisualControllerProvider.get(),
                (FavoriteController) favoriteControllerProvider.get(),
                (UserRepository) userRepositoryProvider.get());
    }
}
