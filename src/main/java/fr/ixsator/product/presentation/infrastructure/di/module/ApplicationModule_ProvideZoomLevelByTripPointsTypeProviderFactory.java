/*
 * Static helper that asks ApplicationModule for a ZoomLevelTypeManager built from an Android
 * Context and refuses a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public abstract class ApplicationModule_ProvideZoomLevelByTripPointsTypeProviderFactory implements Provider<ZoomLevelTypeManager> {
    /**
     * The Context is passed straight through. The class declares no get() of its own, so callers
     * use this method directly.
     */
    public static ZoomLevelTypeManager provideZoomLevelTypeManager(ApplicationModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideZoomLevelTypeManager(context)
        );
    }
}
