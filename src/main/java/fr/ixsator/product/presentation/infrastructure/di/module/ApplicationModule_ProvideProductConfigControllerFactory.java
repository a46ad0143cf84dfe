/*
 * Holds a static helper that obtains a ProductConfigController from the module's
 * provideProductConfigController, given an Android Context.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;

import javax.inject.Provider;

/**
 * Abstract and without get(), so only the static method is usable, and the caller must supply the
 * context.
 */
public abstract class ApplicationModule_ProvideProductConfigControllerFactory implements Provider<ProductConfigController> {
  public static ProductConfigController proxyProvideProductConfigController(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductConfigController(context));
  }
}
