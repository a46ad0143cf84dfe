/*
 * Sets the UseCaseFactory of an AffluenceComponent by direct field assignment; the value is kept
 * as given, replacing any earlier one, with no null check.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;

public abstract class AffluenceComponent_MembersInjector implements MembersInjector<AffluenceComponent> {
  public static void injectUseCaseFactory(AffluenceComponent instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }
}
