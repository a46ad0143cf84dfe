/*
 * Holds one static helper that turns an Environment and an AppConfiguration into the traffic-color
 * URL via the module's provideTrafficColorUrl. The class is abstract and has no instance state.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideApplicationTrafficColorUrlFactory implements Provider {
  public static String provideApplicationTrafficColorUrl(ApplicationModule module,
          Environment environment, AppConfiguration appConfiguration) {
    // A null URL from the module becomes a NullPointerException here.
    return (String) Preconditions.checkNotNullFromProvides(module.provideTrafficColorUrl(environment, appConfiguration));
  }
}
