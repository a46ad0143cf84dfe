/*
 * Holds only a static helper that asks ApplicationModule for its MergeFavoriteHandler and throws
 * NullPointerException if the module returns null; since the class is abstract, callers reach it
 * through that static method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideMergeFavoriteStrategyFactory implements Provider<MergeFavoriteHandler> {
  public static MergeFavoriteHandler provideMergeFavoriteStrategy(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMergeFavoriteHandler());
  }
}
