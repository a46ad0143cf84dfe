/*
 * Holds only a static helper that asks ApplicationModule for a PaymentController built from a
 * LoggerWrapper and a JsonParser, throwing NullPointerException if the module returns null; the
 * class itself is abstract.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.payment.PaymentController;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvidePaymentControllerFactory implements Provider<PaymentController> {
  public static PaymentController providePaymentController(ApplicationModule instance,
      LoggerWrapper loggerWrapper, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentController(loggerWrapper, jsonParser));
  }
}
