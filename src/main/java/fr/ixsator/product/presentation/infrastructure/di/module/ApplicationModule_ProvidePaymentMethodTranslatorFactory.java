/*
 * Supplies PaymentMethodTranslator objects by calling the module's providePaymentMethodTranslator,
 * which takes no arguments, so this factory has no providers of its own to resolve.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentMethodTranslatorFactory implements Provider<PaymentMethodTranslator> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePaymentMethodTranslatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodTranslator get() {
    return proxyProvidePaymentMethodTranslator(module);
  }

  public static ApplicationModule_ProvidePaymentMethodTranslatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePaymentMethodTranslatorFactory(module);
  }

  public static PaymentMethodTranslator proxyProvidePaymentMethodTranslator(ApplicationModule instance) {
    // checkNotNullFromProvides returns the value unchanged but throws NullPointerException if the
    // module method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodTranslator());
  }
}
