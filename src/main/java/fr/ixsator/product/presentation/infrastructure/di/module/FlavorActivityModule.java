/*
 * Dagger module that binds three behavior interfaces, for fragment navigation, the main activity
 * and the map presenter, to their Impl classes. Each provides method returns the Impl it receives
 * from the graph unchanged, so only its declared type is narrowed to the interface.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Provides;

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigationSpecificBehaviorImpl;
import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior;
import fr.ixsator.product.presentation.presenter.MapPresenterSpecificBehaviorImpl;
import fr.ixsator.product.presentation.presenter.specificbehavior.MapPresenterSpecificBehavior;
import fr.ixsator.product.presentation.view.activity.MainActivitySpecificBehaviorImpl;
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior;

@dagger.Module
public class FlavorActivityModule {
    /**
     * No new instance is created here. The Impl received from the graph is returned as its
     * interface, so its lifetime follows the Impl's own binding.
     */
    @Provides
    public FragmentNavigationSpecificBehavior provideFragmentNavigationSpecificBehavior(FragmentNavigationSpecificBehaviorImpl fragmentNavigationSpecificBehavior) {
        return fragmentNavigationSpecificBehavior;
    }

    /**
     * Same pattern for the main activity: the injected Impl is returned as
     * MainActivitySpecificBehavior.
     */
    @Provides
    public MainActivitySpecificBehavior provideMainActivitySpecificBehavior(MainActivitySpecificBehaviorImpl mainActivitySpecificBehavior) {
        return mainActivitySpecificBehavior;
    }

    /**
     * Same pattern for the map presenter; swapping the Impl class here changes the behavior every
     * injection site of MapPresenterSpecificBehavior receives.
     */
    @Provides
    public MapPresenterSpecificBehavior provideMapPresenterSpecificBehavior(MapPresenterSpecificBehaviorImpl mapPresenterSpecificBehavior) {
        return mapPresenterSpecificBehavior;
    }
}
