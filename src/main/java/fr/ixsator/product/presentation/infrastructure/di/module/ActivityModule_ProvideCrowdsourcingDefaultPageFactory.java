/*
 * Provides the module's crowdsourcing default page as a boxed Integer. Unlike the primitive int
 * factories, the value is an object reference, so it can be null and must pass Dagger's non-null
 * check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCrowdsourcingDefaultPageFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideCrowdsourcingDefaultPageFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideCrowdsourcingDefaultPageFactory create(ActivityModule module) {
        return new ActivityModule_ProvideCrowdsourcingDefaultPageFactory(module);
    }

    /**
     * Boxed Integer from the module, passed through Preconditions.checkNotNullFromProvides; get() returns that same
     * reference without unboxing it.
     */
    public static Integer provideCrowdsourcingDefaultPage(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCrowdsourcingDefaultPage());
    }

    @Override
    public Integer get() {
        // No range check is made on the page value; any non-null Integer the module returns
        // reaches the caller.
        return provideCrowdsourcingDefaultPage(module);
    }
}
