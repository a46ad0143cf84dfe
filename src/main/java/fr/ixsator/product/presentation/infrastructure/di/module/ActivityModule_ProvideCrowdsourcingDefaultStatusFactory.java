/*
 * Provides the module's crowdsourcing default status String in the usual factory shape. The
 * constructor or create() binds one module, and get() forwards to the static provide method, which
 * can also be called directly with any module instance.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCrowdsourcingDefaultStatusFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideCrowdsourcingDefaultStatusFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideCrowdsourcingDefaultStatusFactory create(ActivityModule module) {
        return new ActivityModule_ProvideCrowdsourcingDefaultStatusFactory(module);
    }

    /**
     * String taken from the module on each call and passed through Preconditions.checkNotNullFromProvides; this class
     * neither stores nor alters it.
     */
    public static String provideCrowdsourcingDefaultStatus(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCrowdsourcingDefaultStatus());
    }

    @Override
    public String get() {
        // A null status from the module surfaces here as the exception thrown by the check, so the
        // failure happens at provision rather than later in a consumer.
        return provideCrowdsourcingDefaultStatus(module);
    }
}
