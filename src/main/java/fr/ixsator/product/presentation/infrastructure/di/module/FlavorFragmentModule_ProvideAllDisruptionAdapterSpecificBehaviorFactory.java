/*
 * Provider that yields the AllDisruptionAdapterSpecificBehavior for the dependency graph. Each
 * get() asks implProvider for an AllDisruptionAdapterSpecificBehaviorImpl and passes it through
 * the static helper to FlavorFragmentModule.provideAllDisruptionAdapterSpecificBehavior. The
 * helper throws NullPointerException if the module returns null. Since that module method returns
 * its argument, the value is the same Impl object.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.view.adapter.AllDisruptionAdapterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.adapter.specificbehavior.AllDisruptionAdapterSpecificBehavior;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory
        implements Provider<AllDisruptionAdapterSpecificBehavior> {
    public final FlavorFragmentModule module;

    /**
     * Source of the concrete adapter behavior; it is queried once per get().
     */
    public final Provider<AllDisruptionAdapterSpecificBehaviorImpl> implProvider;

    public FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory(
            FlavorFragmentModule module,
            Provider<AllDisruptionAdapterSpecificBehaviorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public AllDisruptionAdapterSpecificBehavior get() {
        // Nothing is cached, so whether repeated calls share one object is decided by
        // implProvider.
        return provideAllDisruptionAdapterSpecificBehavior(module, implProvider.get());
    }

    public static FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory create(
            FlavorFragmentModule module,
            Provider<AllDisruptionAdapterSpecificBehaviorImpl> implProvider) {
        return new FlavorFragmentModule_ProvideAllDisruptionAdapterSpecificBehaviorFactory(
                module, implProvider);
    }

    /**
     * Static route for a caller that already holds an Impl; it bypasses implProvider but keeps the
     * null check.
     */
    public static AllDisruptionAdapterSpecificBehavior provideAllDisruptionAdapterSpecificBehavior(
            FlavorFragmentModule instance,
            AllDisruptionAdapterSpecificBehaviorImpl impl) {
        return
                Preconditions.checkNotNullFromProvides(
                        instance.provideAllDisruptionAdapterSpecificBehavior(impl)
                );
    }
}
