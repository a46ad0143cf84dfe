/*
 * Holds only a static method in an abstract class that cannot be instantiated and declares no
 * get(). That method passes the caller's DisplayMetrics to the module and rejects a null
 * DeviceDimensionManager.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;

import javax.inject.Provider;

public abstract class ActivityModule_ProvideDeviceDimensionManagerFactory implements Provider {
    public static DeviceDimensionManager provideDeviceDimensionManager(ActivityModule module, DisplayMetrics metrics) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceDimensionManager(metrics));
    }
}
