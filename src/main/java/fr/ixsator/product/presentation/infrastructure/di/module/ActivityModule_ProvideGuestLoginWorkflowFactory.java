/*
 * Provides the module's guest-login workflow String, following the same pattern as the
 * account-creation workflow factories. It holds one bound module, offers a create() shortcut, and
 * has a get() that delegates to the static provide method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGuestLoginWorkflowFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideGuestLoginWorkflowFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideGuestLoginWorkflowFactory create(ActivityModule module) {
        return new ActivityModule_ProvideGuestLoginWorkflowFactory(module);
    }

    /**
     * String read from the module on each get() and passed through Preconditions.checkNotNullFromProvides; nothing is
     * cached here.
     */
    public static String provideGuestLoginWorkflow(ActivityModule module) {
        // Only null is rejected; the content of the String is not examined here.
        return Preconditions.checkNotNullFromProvides(module.provideGuestLoginWorkflow());
    }

    @Override
    public String get() {
        return provideGuestLoginWorkflow(module);
    }
}
