/*
 * Injects nine services into a BaseFragment: a fragment navigator, three permission helpers, trip
 * tracking, position and location services, event tracking and a location preference. Each static
 * setter assigns one field directly with no check, so values may be set in any order and a later
 * call replaces an earlier one. Because the parameter type is BaseFragment, the same setters serve
 * any subclass instance.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.controller.TripTrackingController;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

public abstract class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public static void setFragmentNavigator(BaseFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  /**
   * The method and field are named permissionListConverter while the type is
   * PermissionTypeToListConverter. The dialog counterpart below keeps the full type name.
   */
  public static void setPermissionListConverter(BaseFragment instance,
      PermissionTypeToListConverter permissionListConverter) {
    instance.permissionListConverter = permissionListConverter;
  }

  public static void setPermissionTypeToDialogConverter(BaseFragment instance,
      PermissionTypeToDialogConverter permissionTypeToDialogConverter) {
    instance.permissionTypeToDialogConverter = permissionTypeToDialogConverter;
  }

  /**
   * The permissions controller sits beside the two converters as a separate field; setting one
   * does not set the others.
   */
  public static void setPermissionsController(BaseFragment instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void setTripTrackingController(BaseFragment instance,
      TripTrackingController tripTrackingController) {
    instance.tripTrackingController = tripTrackingController;
  }

  /**
   * PositionManager comes from the domain location package and is held separately from the
   * LocationManagerWrapper further down.
   */
  public static void setPositionManager(BaseFragment instance, PositionManager positionManager) {
    instance.positionManager = positionManager;
  }

  public static void setEventTracker(BaseFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * LocationManagerWrapper is imported from the domain telephony package, not the location
   * package, despite its name.
   */
  public static void setLocationManagerWrapper(BaseFragment instance,
      LocationManagerWrapper locationManagerWrapper) {
    instance.locationManagerWrapper = locationManagerWrapper;
  }

  /**
   * CommonLocationPreference comes from the domain preferences package, the same package as the
   * UserPreferences injected into other fragments.
   */
  public static void setCommonLocationPreference(BaseFragment instance,
      CommonLocationPreference commonLocationPreference) {
    instance.commonLocationPreference = commonLocationPreference;
  }
}
