/*
 * Exposes one static method, provideBikePathUrl, which asks the module for the bike path URL for
 * an Environment and AppConfiguration and throws NullPointerException if none is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideApplicationBikePathUrlFactory implements Provider {
  public static String provideBikePathUrl(ApplicationModule module, Environment environment,
      AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(module.provideBikePathUrl(environment, configuration));
  }
}
