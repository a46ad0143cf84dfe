package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAroundMeDefaultZoomFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAroundMeDefaultZoomFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAroundMeDefaultZoomFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAroundMeDefaultZoomFactory(module);
    }

    /**
     * Boxed Float from the module, passed through Preconditions.checkNotNullFromProvides; unlike the primitive-returning
     * factories, this one hands back an object reference.
     */
    public static Float provideAroundMeDefaultZoom(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAroundMeDefaultZoom());
    }

    @Override
    public Float get() {
        return provideAroundMeDefaultZoom(module);
    }
}
