/*
 * Supplies an EventTracker built by ApplicationModule.provideEventTracker from an Android Context.
 * get() resolves contextProvider and forwards to the static provideEventTracker, which throws
 * NullPointerException if the module yields null. Each get() repeats both steps.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEventTrackerFactory implements
        Provider {
    public final ApplicationModule module;

    /**
     * The Context given to the module comes from this provider at each get(), not at construction.
     */
    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvideEventTrackerFactory(final ApplicationModule module,
            final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideEventTrackerFactory create(final ApplicationModule module,
            final Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideEventTrackerFactory(module, contextProvider);
    }

    /**
     * Static form for callers holding a Context. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static EventTracker provideEventTracker(final ApplicationModule instance,
            final Context context) {
        // The Context is passed to the module unchecked; only the module's result is null-checked.
        return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(context));
    }

    @Override
    public EventTracker get() {
        return provideEventTracker(module, contextProvider.get());
    }
}
