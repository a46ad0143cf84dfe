/*
 * Holds only a static helper that builds a PaymentConfig through ApplicationModule from a
 * ConfigManager and a StringProvider. The class is abstract and has no other members, so callers
 * use that method, which throws NullPointerException on a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.payment.PaymentConfig;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidePaymentConfigFactory implements Provider<PaymentConfig> {
  public static PaymentConfig providePaymentConfig(ApplicationModule instance,
      ConfigManager configManager, StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentConfig(configManager, stringProvider));
  }
}
