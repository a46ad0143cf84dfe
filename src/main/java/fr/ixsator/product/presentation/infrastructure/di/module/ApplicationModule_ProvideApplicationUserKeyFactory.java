/*
 * Offers one static helper that derives the user key string from an Environment through the
 * module's provideUserKey. A null key is rejected with an exception.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideApplicationUserKeyFactory implements Provider {
  public static String provideApplicationUserKey(ApplicationModule module,
          Environment environment) {
    return (String) Preconditions.checkNotNullFromProvides(module.provideUserKey(environment));
  }
}
