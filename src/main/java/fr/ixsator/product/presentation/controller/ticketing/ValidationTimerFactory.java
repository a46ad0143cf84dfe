/*
 * An empty, stateless class the injector builds through its no-argument constructor.
 */
package fr.ixsator.product.presentation.controller.ticketing;

import javax.inject.Inject;

public final class ValidationTimerFactory {
  @Inject
  public ValidationTimerFactory() {
  }
}
