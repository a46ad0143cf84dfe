/*
 * Offers only a static create that asks ApplicationModule.provideBooleanFlag for a Boolean from a
 * Context, throwing a NullPointerException if it returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideUsesCmApiFactory implements Provider {
  public static Boolean create(ApplicationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideBooleanFlag(context));
  }
}
