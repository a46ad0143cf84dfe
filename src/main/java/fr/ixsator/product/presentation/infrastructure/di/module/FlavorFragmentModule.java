/*
 * Dagger module that binds two behavior interfaces, for the disruption adapter and the around-me
 * fragment, to their Impl classes. Each method returns the Impl injected from the graph unchanged,
 * only narrowing its type.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Provides;

import fr.ixsator.product.presentation.view.adapter.AllDisruptionAdapterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.adapter.specificbehavior.AllDisruptionAdapterSpecificBehavior;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragmentSpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior;

@dagger.Module
public class FlavorFragmentModule {

    /**
     * No instance is made here; the adapter behavior's lifetime follows the Impl's own binding.
     */
    @Provides
    public AllDisruptionAdapterSpecificBehavior provideAllDisruptionAdapterSpecificBehavior(AllDisruptionAdapterSpecificBehaviorImpl allDisruptionAdapterSpecificBehavior) {
        return allDisruptionAdapterSpecificBehavior;
    }

    /**
     * Same pattern for the around-me fragment: the injected Impl is returned as its interface.
     */
    @Provides
    public AroundMeFragmentSpecificBehavior provideAroundMeFragmentSpecificBehavior(AroundMeFragmentSpecificBehaviorImpl aroundMeFragmentSpecificBehavior) {
        return aroundMeFragmentSpecificBehavior;
    }
}
