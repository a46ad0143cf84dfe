/*
 * Provides the module's workflow String for the social-network account-creation path. It has the
 * same shape as the other workflow factories: a stored module, a create() entry point, and a get()
 * that delegates to the static provide method on every call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAccountCreationWorkflowForSocialNetworkFactory(module);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static String provideAccountCreationWorkflowForSocialNetwork(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountCreationWorkflowForSocialNetwork());
    }

    @Override
    public String get() {
        // Each call returns whatever the module yields at that moment, because no value is kept
        // between calls.
        return provideAccountCreationWorkflowForSocialNetwork(module);
    }
}
