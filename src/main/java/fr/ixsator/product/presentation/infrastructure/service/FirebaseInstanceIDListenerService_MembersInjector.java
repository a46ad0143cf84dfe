/*
 * Supplies the use case runner and the background use case factory to a
 * FirebaseInstanceIDListenerService by plain field assignment; these are the two fields onNewToken
 * reads, and each setter writes only its own field.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;

public abstract class FirebaseInstanceIDListenerService_MembersInjector implements MembersInjector<FirebaseInstanceIDListenerService> {
  public static void injectUseCaseRunner(FirebaseInstanceIDListenerService instance,
      UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectBackgroundUseCaseFactory(FirebaseInstanceIDListenerService instance,
      BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }
}
