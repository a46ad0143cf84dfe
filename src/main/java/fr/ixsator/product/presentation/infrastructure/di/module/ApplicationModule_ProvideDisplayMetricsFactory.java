/*
 * Obtains DisplayMetrics for a Context from the module's provideDisplayMetrics and throws
 * NullPointerException if the result is null; the class is abstract, so only its static method is
 * usable.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideDisplayMetricsFactory implements Provider {
    public static DisplayMetrics provideDisplayMetrics(ApplicationModule instance, Context context) {
        return (DisplayMetrics) Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(context));
    }
}
