/*
 * Static helpers that write a UseCaseFactory and a FragmentNavigator straight into the fields of
 * an AddPaymentComponent; the fields must be visible from this package, and the values are stored
 * as given, null included.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;

public abstract class AddPaymentComponent_MembersInjector implements MembersInjector<AddPaymentComponent> {
  public static void injectUseCaseFactory(AddPaymentComponent instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void injectFragmentNavigator(AddPaymentComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
