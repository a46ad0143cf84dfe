/*
 * Static helper that passes a Context to ApplicationModule.provideStringFormatter and returns the
 * StringFormatter after a non-null check; the abstract class holds no state.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideStringFormatterFactory implements Provider {
  public static StringFormatter create(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringFormatter(context));
  }
}
