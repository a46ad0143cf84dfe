/*
 * Provider that yields the FragmentNavigationSpecificBehavior for the dependency graph. Each get()
 * asks implProvider for a FragmentNavigationSpecificBehaviorImpl and passes it through the static
 * helper to FlavorActivityModule.provideFragmentNavigationSpecificBehavior. The helper throws
 * NullPointerException if the module returns null. Because that module method returns its
 * argument, the result is that same Impl object.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigationSpecificBehaviorImpl;
import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior;

import javax.inject.Provider;

public final class FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory
        implements Provider<FragmentNavigationSpecificBehavior> {
    public final FlavorActivityModule module;

    /**
     * Source of the concrete implementation; it is queried once per get().
     */
    public final Provider<FragmentNavigationSpecificBehaviorImpl> implProvider;

    public FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory(
            FlavorActivityModule module,
            Provider<FragmentNavigationSpecificBehaviorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public FragmentNavigationSpecificBehavior get() {
        // Nothing is cached here, so identity across repeated get() calls depends entirely on
        // implProvider.
        return provideFragmentNavigationSpecificBehavior(module, implProvider.get());
    }

    public static FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory create(
            FlavorActivityModule module,
            Provider<FragmentNavigationSpecificBehaviorImpl> implProvider) {
        return new FlavorActivityModule_ProvideFragmentNavigationSpecificBehaviorFactory(
                module, implProvider);
    }

    /**
     * Static route for a caller that already holds an Impl; it skips implProvider but keeps the
     * null check.
     */
    public static FragmentNavigationSpecificBehavior provideFragmentNavigationSpecificBehavior(
            FlavorActivityModule instance,
            FragmentNavigationSpecificBehaviorImpl impl) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideFragmentNavigationSpecificBehavior(impl)
                );
    }
}
