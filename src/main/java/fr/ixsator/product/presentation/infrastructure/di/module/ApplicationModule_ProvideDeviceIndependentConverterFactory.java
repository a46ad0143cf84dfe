/*
 * Turns DisplayMetrics into a DeviceIndependentConverter through the module and rejects null. The
 * class is abstract and has neither get nor a constructor in use, so callers invoke the static
 * method directly, and the metrics can come from provideDisplayMetrics in the DisplayMetrics
 * factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideDeviceIndependentConverterFactory implements Provider {
    public static DeviceIndependentConverter provideDeviceIndependentConverter(ApplicationModule instance, DisplayMetrics displayMetrics) {
        return (DeviceIndependentConverter) Preconditions.checkNotNullFromProvides(instance.provideDeviceIndependentConverter(displayMetrics));
    }
}
