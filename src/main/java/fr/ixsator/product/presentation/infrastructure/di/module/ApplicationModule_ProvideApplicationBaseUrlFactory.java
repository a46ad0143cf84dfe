/*
 * Offers only a static route to the base URL: provideBaseUrl passes both inputs to the module and
 * throws on a null result. The abstract class cannot itself be instantiated.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideApplicationBaseUrlFactory implements Provider {
  public static String provideBaseUrl(ApplicationModule module, Environment environment,
      AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(module.provideBaseUrl(environment, configuration));
  }
}
