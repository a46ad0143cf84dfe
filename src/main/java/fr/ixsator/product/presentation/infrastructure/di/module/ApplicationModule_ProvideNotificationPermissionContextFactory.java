/*
 * Supplies a NotificationPermissionContext by calling
 * ApplicationModule.provideNotificationPermissionContext, which takes no arguments, once per get
 * call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationPermissionContextFactory implements Provider<NotificationPermissionContext> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideNotificationPermissionContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideNotificationPermissionContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationPermissionContextFactory(module);
  }

  public static NotificationPermissionContext provideNotificationPermissionContext(
      ApplicationModule instance) {
    // A null from the module raises NullPointerException, so callers of get or of this static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionContext());
  }

  @Override
  public NotificationPermissionContext get() {
    // No caching here: two get calls make two module calls.
    return provideNotificationPermissionContext(module);
  }
}
