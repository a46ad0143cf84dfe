/*
 * Provides a primitive int from the module's provideGetOffStopDetail. No null check is made
 * because an int cannot be null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetOffStopDetailFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideGetOffStopDetailFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideGetOffStopDetailFactory create(ActivityModule module) {
        return new ActivityModule_ProvideGetOffStopDetailFactory(module);
    }

    public static int provideGetOffStopDetail(ActivityModule module) {
        return module.provideGetOffStopDetail();
    }

    @Override
    public Integer get() {
        // The int is autoboxed to Integer to fit the Provider's object return type.
        return provideGetOffStopDetail(module);
    }
}
