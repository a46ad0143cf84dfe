/*
 * Injects five collaborators into a CrowdsourcingBigComponent: user preferences, a permissions
 * controller, a permission-type converter, a UseCaseFactory and a FragmentNavigator. Each static
 * method assigns one field and reads nothing, so the calls are independent of one another and of
 * their order.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

public abstract class CrowdsourcingBigComponent_MembersInjector implements MembersInjector<CrowdsourcingBigComponent> {
  public static void injectUserPreferences(CrowdsourcingBigComponent instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Each field stays unset until its own method has run, so component code that reads
   * permissionsController before this call sees whatever the field held before.
   */
  public static void injectPermissionsController(CrowdsourcingBigComponent instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectPermissionListConverter(CrowdsourcingBigComponent instance,
      PermissionTypeToListConverter permissionListConverter) {
    instance.permissionListConverter = permissionListConverter;
  }

  public static void injectUseCaseFactory(CrowdsourcingBigComponent instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void injectFragmentNavigator(CrowdsourcingBigComponent instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
