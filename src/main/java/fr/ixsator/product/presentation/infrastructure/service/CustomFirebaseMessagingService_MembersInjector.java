/*
 * Holds one static setter for each injected field of CustomFirebaseMessagingService: the
 * background use case factory, the use case runner, the permissions controller, the permission
 * list converter and the notification translator. Each setter writes its argument straight into
 * the instance's field without a null check, so a null argument leaves that field null. The
 * setters are independent of each other. Calling one touches no other field, so every field the
 * service reads must be supplied by its own call.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

public abstract class CustomFirebaseMessagingService_MembersInjector implements MembersInjector<CustomFirebaseMessagingService> {
  public static void injectBackgroundUseCaseFactory(CustomFirebaseMessagingService instance,
      BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }

  public static void injectUseCaseRunner(CustomFirebaseMessagingService instance,
      UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }

  public static void injectPermissionsController(CustomFirebaseMessagingService instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectPermissionListConverter(CustomFirebaseMessagingService instance,
      PermissionTypeToListConverter permissionListConverter) {
    instance.permissionListConverter = permissionListConverter;
  }

  public static void injectNotificationTranslator(CustomFirebaseMessagingService instance,
      NotificationTranslator notificationTranslator) {
    instance.notificationTranslator = notificationTranslator;
  }
}
