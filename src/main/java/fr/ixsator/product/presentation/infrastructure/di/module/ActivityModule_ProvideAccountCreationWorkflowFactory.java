/*
 * Provides the module's account-creation workflow String. get() forwards to the static method,
 * which calls the module and passes the value through Dagger's non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountCreationWorkflowFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAccountCreationWorkflowFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAccountCreationWorkflowFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAccountCreationWorkflowFactory(module);
    }

    public static String provideAccountCreationWorkflow(ActivityModule module) {
        // Only null is rejected here; the content of the String is not examined.
        return Preconditions.checkNotNullFromProvides(module.provideAccountCreationWorkflow());
    }

    @Override
    public String get() {
        return provideAccountCreationWorkflow(module);
    }
}
