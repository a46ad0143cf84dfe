/*
 * Produces an EventBus from a CacheManager. get() resolves cacheManagerProvider, then the static
 * provideEventBus passes the result to ApplicationModule.provideEventBus and rejects a null
 * return. No EventBus is kept here, so every get() call reaches the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEventBusFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved once per get() call; the resulting CacheManager is the module's only input.
     */
    public final Provider<CacheManager> cacheManagerProvider;

    public ApplicationModule_ProvideEventBusFactory(final ApplicationModule module,
            final Provider<CacheManager> cacheManagerProvider) {
        this.module = module;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static ApplicationModule_ProvideEventBusFactory create(final ApplicationModule module,
            final Provider<CacheManager> cacheManagerProvider) {
        return new ApplicationModule_ProvideEventBusFactory(module, cacheManagerProvider);
    }

    /**
     * Static form for callers holding a resolved cache manager. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static EventBus provideEventBus(final ApplicationModule instance,
            final CacheManager cacheManager) {
        // A null EventBus from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideEventBus(cacheManager));
    }

    @Override
    public EventBus get() {
        return provideEventBus(module, cacheManagerProvider.get());
    }
}
