/*
 * Supplies the FragmentNavigator to a DisruptionLinkComponent by assigning its field directly; the
 * value is stored as given, with no null check, and replaces any earlier one.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;

public abstract class DisruptionLinkComponent_MembersInjector implements MembersInjector<DisruptionLinkComponent> {
  public static void injectFragmentNavigator(DisruptionLinkComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
