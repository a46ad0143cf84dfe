/*
 * Gives a LikeAndDislikeComponent its UserPreferences, UseCaseFactory and FragmentNavigator by
 * direct field assignment, one static method per field. Unlike the crowdsourcing injectors beside
 * it, it sets no permission helpers.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;

public abstract class LikeAndDislikeComponent_MembersInjector implements MembersInjector<LikeAndDislikeComponent> {
  public static void injectUserPreferences(LikeAndDislikeComponent instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUseCaseFactory(LikeAndDislikeComponent instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  /**
   * Each method is independent, so the three can run in any order, and a null argument is stored
   * as it is.
   */
  public static void injectFragmentNavigator(LikeAndDislikeComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
