/*
 * Exposes ApplicationModule.provideSharedPositionSignalRController as a static helper that takes a
 * URL String and a LoggerWrapper. The class is abstract and holds no state, and create returns the
 * controller itself after a non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideSharePositionSignalRControllerFactory implements Provider {
  public static SharePositionSignalRController create(ApplicationModule instance, String url,
      LoggerWrapper logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPositionSignalRController(url, logger));
  }
}
