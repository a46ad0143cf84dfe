/*
 * Provides one static setter for each of the five injected fields of SharePositionService: the
 * SignalR controller, the trip preferences, the date-time manager, the permissions controller and
 * the permission type converter. Each setter assigns its argument straight into the
 * package-visible field with no null check. onStartCommand, onConnected and onLocationChanged
 * dereference the first four, so those must be set before the service handles its first start
 * command.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

public abstract class SharePositionService_MembersInjector implements MembersInjector<SharePositionService> {
  public static void injectSharePositionSignalRController(SharePositionService instance,
      SharePositionSignalRController sharePositionSignalRController) {
    instance.sharePositionSignalRController = sharePositionSignalRController;
  }

  public static void injectUserTripPreferences(SharePositionService instance,
      UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }

  public static void injectDateTimeManager(SharePositionService instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectPermissionsController(SharePositionService instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectPermissionTypeToListConverter(SharePositionService instance,
      PermissionTypeToListConverter permissionTypeToListConverter) {
    instance.permissionTypeToListConverter = permissionTypeToListConverter;
  }
}
