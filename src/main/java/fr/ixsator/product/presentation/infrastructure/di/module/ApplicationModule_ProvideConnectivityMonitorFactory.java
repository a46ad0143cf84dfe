/*
 * Turns a Context into a ConnectivityMonitor by calling the module's provideConnectivityMonitor
 * and rejecting a null result; the class is abstract and never instantiated, so only its static
 * method is used.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideConnectivityMonitorFactory implements Provider {
    public static ConnectivityMonitor provideConnectivityMonitor(ApplicationModule instance, Context context) {
        return (ConnectivityMonitor) Preconditions.checkNotNullFromProvides(instance.provideConnectivityMonitor(context));
    }
}
