/*
 * Provider that yields the MainActivitySpecificBehavior for the dependency graph. get() fetches a
 * MainActivitySpecificBehaviorImpl from implProvider and hands it to
 * FlavorActivityModule.provideMainActivitySpecificBehavior through the static helper. The helper
 * rejects a null result. Since the module returns its argument, callers receive the Impl itself,
 * typed as the interface.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.view.activity.MainActivitySpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory
        implements Provider<MainActivitySpecificBehavior> {
    public final FlavorActivityModule module;

    /**
     * Supplies the concrete implementation; it is consulted on every get().
     */
    public final Provider<MainActivitySpecificBehaviorImpl> implProvider;

    public FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory(
            FlavorActivityModule module,
            Provider<MainActivitySpecificBehaviorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public MainActivitySpecificBehavior get() {
        // No caching: each call returns whatever implProvider returns at that moment.
        return provideMainActivitySpecificBehavior(module, implProvider.get());
    }

    public static FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory create(
            FlavorActivityModule module,
            Provider<MainActivitySpecificBehaviorImpl> implProvider) {
        return new FlavorActivityModule_ProvidesMainActivitySpecificBehaviorFactory(
                module, implProvider);
    }

    /**
     * Lets a caller holding an Impl bypass the factory instance while still throwing
     * NullPointerException on a null result.
     */
    public static MainActivitySpecificBehavior provideMainActivitySpecificBehavior(
            FlavorActivityModule instance,
            MainActivitySpecificBehaviorImpl impl) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideMainActivitySpecificBehavior(impl)
                );
    }
}
