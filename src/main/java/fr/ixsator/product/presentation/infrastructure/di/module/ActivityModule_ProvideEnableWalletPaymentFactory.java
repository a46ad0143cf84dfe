/*
 * Provides the module's wallet-payment flag as a primitive boolean, so no null check applies.
 * get() boxes it into a Boolean for the Provider interface.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import javax.inject.Provider;

public final class ActivityModule_ProvideEnableWalletPaymentFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideEnableWalletPaymentFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideEnableWalletPaymentFactory create(ActivityModule module) {
        return new ActivityModule_ProvideEnableWalletPaymentFactory(module);
    }

    public static boolean provideEnableWalletPayment(ActivityModule module) {
        // The flag is read from the module on every call and is never stored.
        return module.provideEnableWalletPayment();
    }

    @Override
    public Boolean get() {
        return provideEnableWalletPayment(module);
    }
}
