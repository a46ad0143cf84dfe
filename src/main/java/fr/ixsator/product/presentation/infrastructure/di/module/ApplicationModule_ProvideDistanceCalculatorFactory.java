/*
 * Supplies a DistanceCalculator by calling ApplicationModule.provideDistanceCalculator, which
 * takes no inputs, and rejecting a null result; get() delegates to the static
 * provideDistanceCalculator, so both routes behave the same.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDistanceCalculatorFactory
        implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDistanceCalculatorFactory(final ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideDistanceCalculatorFactory create(
            final ApplicationModule module) {
        return new ApplicationModule_ProvideDistanceCalculatorFactory(module);
    }

    public static DistanceCalculator provideDistanceCalculator(final ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDistanceCalculator());
    }

    @Override
    public DistanceCalculator get() {
        // Nothing is cached here: each call asks the module again, so whether callers share one
        // calculator depends on the module.
        return provideDistanceCalculator(module);
    }
}
