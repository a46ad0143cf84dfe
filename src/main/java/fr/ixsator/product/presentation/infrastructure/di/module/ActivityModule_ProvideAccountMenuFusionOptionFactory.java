/*
 * Provides a primitive boolean option from the module. The static method returns it without a null
 * check because a primitive cannot be null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountMenuFusionOptionFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAccountMenuFusionOptionFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAccountMenuFusionOptionFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAccountMenuFusionOptionFactory(module);
    }

    public static boolean provideAccountMenuFusionOption(ActivityModule module) {
        return module.provideAccountMenuFusionOption();
    }

    @Override
    public Boolean get() {
        // The boolean is autoboxed to Boolean here to fit the Provider's object return type.
        return provideAccountMenuFusionOption(module);
    }
}
