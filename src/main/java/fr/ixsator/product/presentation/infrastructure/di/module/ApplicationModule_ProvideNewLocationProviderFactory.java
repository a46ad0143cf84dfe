/*
 * Supplies a NewLocationProvider that ApplicationModule builds from an Android Context, a Google
 * Play services FusedLocationProviderClient and a PermissionsController. get pulls those three
 * values from their providers in that order and forwards them to the static
 * provideNewLocationProvider, which throws NullPointerException on a null module result. Each get
 * call repeats the lookups and the module call, since nothing is cached.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewLocationProviderFactory implements Provider<NewLocationProvider> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Source of the Play services location client; this factory never builds a client itself.
   */
  public final Provider<FusedLocationProviderClient> locationClientProvider;

  public final Provider<PermissionsController> permissionsControllerProvider;

  public ApplicationModule_ProvideNewLocationProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationClientProvider = locationClientProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  public static ApplicationModule_ProvideNewLocationProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    return new ApplicationModule_ProvideNewLocationProviderFactory(module, contextProvider, locationClientProvider, permissionsControllerProvider);
  }

  public static NewLocationProvider provideNewLocationProvider(ApplicationModule instance,
      Context context, FusedLocationProviderClient locationClient,
      PermissionsController permissionsController) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewLocationProvider(context, locationClient, permissionsController));
  }

  @Override
  public NewLocationProvider get() {
    // By left-to-right argument evaluation, the context is fetched before the location client and
    // the permissions controller.
    return provideNewLocationProvider(module, contextProvider.get(), locationClientProvider.get(), permissionsControllerProvider.get());
  }
}
