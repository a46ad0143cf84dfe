/*
 * Writes the use case runner and the background use case factory into a TemporaryValidationService
 * by direct field assignment; the two setters are independent and neither checks its argument for
 * null.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;

public abstract class TemporaryValidationService_MembersInjector implements MembersInjector<TemporaryValidationService> {
  public static void injectUseCaseRunner(TemporaryValidationService instance,
      UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectBackgroundUseCaseFactory(TemporaryValidationService instance,
      BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }
}
