/*
 * Exposes only a static entry point that asks an ActivityModule for its MapWrapper, and fails with
 * NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;

import javax.inject.Provider;

public abstract class ActivityModule_ProvideMapWrapperFactory implements Provider{

    public static MapWrapper provideMapWrapper( ActivityModule instance) {
        return (MapWrapper) Preconditions.checkNotNullFromProvides(instance.provideMapWrapper());
    }
}
