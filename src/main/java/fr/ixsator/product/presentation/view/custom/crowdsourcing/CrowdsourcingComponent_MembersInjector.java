/*
 * Works like the injector for the big variant, with the same five fields, writing a
 * UserPreferences, PermissionsController, PermissionTypeToListConverter, UseCaseFactory and
 * FragmentNavigator into a CrowdsourcingComponent. Each static method is one unchecked assignment,
 * so a null argument is stored as null.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

public abstract class CrowdsourcingComponent_MembersInjector implements MembersInjector<CrowdsourcingComponent> {
  public static void injectUserPreferences(CrowdsourcingComponent instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPermissionsController(CrowdsourcingComponent instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectPermissionListConverter(CrowdsourcingComponent instance,
      PermissionTypeToListConverter permissionListConverter) {
    instance.permissionListConverter = permissionListConverter;
  }

  /**
   * Injecting the UseCaseFactory again replaces the earlier reference; nothing here releases the
   * previous object.
   */
  public static void injectUseCaseFactory(CrowdsourcingComponent instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  /**
   * Setting the navigator leaves the other four fields untouched.
   */
  public static void injectFragmentNavigator(CrowdsourcingComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
