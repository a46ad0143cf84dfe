/*
 * Provider that yields the AroundMeFragmentSpecificBehavior for the dependency graph. get()
 * fetches an AroundMeFragmentSpecificBehaviorImpl from implProvider and hands it to
 * FlavorFragmentModule.provideAroundMeFragmentSpecificBehavior through the static helper. The
 * helper rejects null. Because the module returns its argument, callers get the Impl itself under
 * the interface type.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.view.fragment.AroundMeFragmentSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory
        implements Provider<AroundMeFragmentSpecificBehavior> {
    public final FlavorFragmentModule module;

    /**
     * Supplies the concrete around-me behavior; it is consulted on every get().
     */
    public final Provider<AroundMeFragmentSpecificBehaviorImpl> implProvider;

    public FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory(
            FlavorFragmentModule module,
            Provider<AroundMeFragmentSpecificBehaviorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public AroundMeFragmentSpecificBehavior get() {
        // No caching: each call returns whatever implProvider produces at that moment.
        return provideAroundMeFragmentSpecificBehavior(module, implProvider.get());
    }

    public static FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory create(
            FlavorFragmentModule module,
            Provider<AroundMeFragmentSpecificBehaviorImpl> implProvider) {
        return new FlavorFragmentModule_ProvidesAroundMeFragmentSpecificBehaviorFactory(
                module, implProvider);
    }

    /**
     * Lets a caller holding an Impl skip the factory instance while still throwing
     * NullPointerException on null.
     */
    public static AroundMeFragmentSpecificBehavior provideAroundMeFragmentSpecificBehavior(
            FlavorFragmentModule instance,
            AroundMeFragmentSpecificBehaviorImpl impl) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideAroundMeFragmentSpecificBehavior(impl)
                );
    }
}
