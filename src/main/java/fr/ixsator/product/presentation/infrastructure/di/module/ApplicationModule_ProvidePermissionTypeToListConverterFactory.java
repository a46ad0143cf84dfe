/*
 * Supplies a PermissionTypeToListConverter from the same kind of NotificationPermissionContext
 * dependency as the dialog converter factory, but routes it to the module's
 * providePermissionTypeToListConverter. Each get() call asks the context provider once and passes
 * the value through the static proxy method. This class keeps no instance of the converter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePermissionTypeToListConverterFactory implements Provider<PermissionTypeToListConverter> {
  public final ApplicationModule module;

  /**
   * Held as a Provider, so a context is obtained only when a converter is actually requested.
   */
  public final Provider<NotificationPermissionContext> notificationPermissionContextProvider;

  public ApplicationModule_ProvidePermissionTypeToListConverterFactory(ApplicationModule module,
      Provider<NotificationPermissionContext> notificationPermissionContextProvider) {
    this.module = module;
    this.notificationPermissionContextProvider = notificationPermissionContextProvider;
  }

  @Override
  public PermissionTypeToListConverter get() {
    return proxyProvidePermissionTypeToListConverter(module, notificationPermissionContextProvider.get());
  }

  public static ApplicationModule_ProvidePermissionTypeToListConverterFactory create(
      ApplicationModule module,
      Provider<NotificationPermissionContext> notificationPermissionContextProvider) {
    return new ApplicationModule_ProvidePermissionTypeToListConverterFactory(module, notificationPermissionContextProvider);
  }

  public static PermissionTypeToListConverter proxyProvidePermissionTypeToListConverter(
      ApplicationModule instance,
      NotificationPermissionContext notificationPermissionContext) {
    // Fails with NullPointerException if the module returns null, which keeps injected converters
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionTypeToListConverter(notificationPermissionContext));
  }
}
