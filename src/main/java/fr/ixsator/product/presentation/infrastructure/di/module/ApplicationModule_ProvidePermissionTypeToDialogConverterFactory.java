/*
 * Supplies a PermissionTypeToDialogConverter by resolving a NotificationPermissionContext and
 * handing it to the module's providePermissionTypeToDialogConverter. get() resolves the context
 * anew on every call and then delegates to the static proxy method, which callers that already
 * hold a context can also use directly.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePermissionTypeToDialogConverterFactory implements Provider<PermissionTypeToDialogConverter> {
  public final ApplicationModule module;

  public final Provider<NotificationPermissionContext> notificationPermissionContextProvider;

  public ApplicationModule_ProvidePermissionTypeToDialogConverterFactory(ApplicationModule module,
      Provider<NotificationPermissionContext> notificationPermissionContextProvider) {
    this.module = module;
    this.notificationPermissionContextProvider = notificationPermissionContextProvider;
  }

  @Override
  public PermissionTypeToDialogConverter get() {
    // The context is fetched before the module method runs, so any failure in resolving it
    // surfaces here rather than inside the converter.
    return proxyProvidePermissionTypeToDialogConverter(module, notificationPermissionContextProvider.get());
  }

  public static ApplicationModule_ProvidePermissionTypeToDialogConverterFactory create(
      ApplicationModule module,
      Provider<NotificationPermissionContext> notificationPermissionContextProvider) {
    return new ApplicationModule_ProvidePermissionTypeToDialogConverterFactory(module, notificationPermissionContextProvider);
  }

  public static PermissionTypeToDialogConverter proxyProvidePermissionTypeToDialogConverter(
      ApplicationModule instance,
      NotificationPermissionContext notificationPermissionContext) {
    // A null result from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionTypeToDialogConverter(notificationPermissionContext));
  }
}
