package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserApiVersionFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideUserApiVersionFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideUserApiVersionFactory create(ActivityModule module) {
        return new ActivityModule_ProvideUserApiVersionFactory(module);
    }

    /**
     * The module hands back a boxed Integer, and it passes through Preconditions.checkNotNullFromProvides before being
     * returned. get() calls the module again on each invocation.
     */
    public static Integer provideUserApiVersion(ActivityModule instance) {
        return (Integer) Preconditions.checkNotNullFromProvides(instance.provideUserApiVersion());
    }

    @Override
    public Integer get() {

        return provideUserApiVersion(module);
    }
}
