/*
 * Holds only a static route to the OldTrafficColorStrongZoom URL:
 * provideOldTrafficColorStrongZoomUrl passes an Environment and AppConfiguration to the module and
 * throws NullPointerException on null. The abstract class defines no get().
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.domain.config.AppConfiguration;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideApplicationOldTrafficColorStrongZoomUrlFactory implements Provider {
  public static String provideOldTrafficColorStrongZoomUrl(ApplicationModule module,
      Environment environment, AppConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(module.provideOldTrafficColorStrongZoomUrl(environment, configuration));
  }
}
