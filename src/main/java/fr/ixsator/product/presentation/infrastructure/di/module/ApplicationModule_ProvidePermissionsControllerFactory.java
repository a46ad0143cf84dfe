/*
 * Assembles a PermissionsController from an Android Context and two permission converters, one for
 * lists and one for dialogs, by passing them to the module's providePermissionsController. get()
 * resolves the three dependencies from their providers in argument order, then routes through the
 * static proxy method, which applies the non-null check. Each time get() is called, all three
 * providers are asked again before the controller is built, and no controller is kept by this
 * class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePermissionsControllerFactory implements Provider<PermissionsController> {
  public final ApplicationModule module;

  /**
   * Supplies the Context passed as the controller's first argument. How long that context lives is
   * set by the provider, not by this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PermissionTypeToListConverter> permissionTypeToListConverterProvider;

  public final Provider<PermissionTypeToDialogConverter> permissionTypeToDialogConverterProvider;

  public ApplicationModule_ProvidePermissionsControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionTypeToListConverter> permissionTypeToListConverterProvider,
      Provider<PermissionTypeToDialogConverter> permissionTypeToDialogConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionTypeToListConverterProvider = permissionTypeToListConverterProvider;
    this.permissionTypeToDialogConverterProvider = permissionTypeToDialogConverterProvider;
  }

  @Override
  public PermissionsController get() {
    // Order matters only for side effects of the providers: the context comes first, then the list
    // converter, then the dialog converter. This matches the module method's parameter order.
    return proxyProvidePermissionsController(module, contextProvider.get(), permissionTypeToListConverterProvider.get(), permissionTypeToDialogConverterProvider.get());
  }

  public static ApplicationModule_ProvidePermissionsControllerFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionTypeToListConverter> permissionTypeToListConverterProvider,
      Provider<PermissionTypeToDialogConverter> permissionTypeToDialogConverterProvider) {
    return new ApplicationModule_ProvidePermissionsControllerFactory(module, contextProvider, permissionTypeToListConverterProvider, permissionTypeToDialogConverterProvider);
  }

  public static PermissionsController proxyProvidePermissionsController(ApplicationModule instance,
      Context context, PermissionTypeToListConverter permissionTypeToListConverter,
      PermissionTypeToDialogConverter permissionTypeToDialogConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsController(context, permissionTypeToListConverter, permissionTypeToDialogConverter));
  }
}
