/*
 * Provides the module's AnimationManager. create() wraps a module and get() delegates to the
 * static method. That static method can also be called directly with any module, without going
 * through the Provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideAnimationManagerFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAnimationManagerFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAnimationManagerFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAnimationManagerFactory(module);
    }

    public static AnimationManager provideAnimationManager(ActivityModule module) {
        // A null from the module makes checkNotNullFromProvides throw instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideAnimationManager());
    }

    @Override
    public AnimationManager get() {
        return provideAnimationManager(module);
    }
}
