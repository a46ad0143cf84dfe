/*
 * Provider that yields the MapPresenterSpecificBehavior for the dependency graph. Each get() takes
 * a MapPresenterSpecificBehaviorImpl from implProvider and routes it through the static helper to
 * FlavorActivityModule.provideMapPresenterSpecificBehavior. The helper rejects null. The module
 * returns its argument, so the value is the Impl object under its interface type.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.presenter.MapPresenterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.presenter.specificbehavior.MapPresenterSpecificBehavior;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory
        implements Provider<MapPresenterSpecificBehavior> {
    public final FlavorActivityModule module;

    /**
     * Supplies the concrete map presenter behavior; it is asked again on each get().
     */
    public final Provider<MapPresenterSpecificBehaviorImpl> implProvider;

    public FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory(
            FlavorActivityModule module,
            Provider<MapPresenterSpecificBehaviorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public MapPresenterSpecificBehavior get() {
        // No caching here, so sharing one instance across calls depends on implProvider.
        return provideMapPresenterSpecificBehavior(module, implProvider.get());
    }

    public static FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory create(
            FlavorActivityModule module,
            Provider<MapPresenterSpecificBehaviorImpl> implProvider) {
        return new FlavorActivityModule_ProvidesMapPresenterSpecificBehaviorFactory(
                module, implProvider);
    }

    /**
     * Static path for a caller already holding an Impl; the null check still applies.
     */
    public static MapPresenterSpecificBehavior provideMapPresenterSpecificBehavior(
            FlavorActivityModule instance,
            MapPresenterSpecificBehaviorImpl impl) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideMapPresenterSpecificBehavior(impl)
                );
    }
}
