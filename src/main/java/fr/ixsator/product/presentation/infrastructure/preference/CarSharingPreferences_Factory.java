/*
 * Injection provider that builds a CarSharingPreferences from a Context supplied by another
 * provider. It stores the context provider and looks it up again on every get(), so each call may
 * use whatever Context that provider returns at that time.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import android.content.Context;

import javax.inject.Provider;

public final class CarSharingPreferences_Factory implements Provider<CarSharingPreferences> {
    /**
     * Kept as a provider, not a Context, so the context is fetched lazily on each get().
     */
    public final Provider<Context> contextProvider;

    public CarSharingPreferences_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public CarSharingPreferences get() {
        return newInstance(this.contextProvider.get());
    }

    /**
     * Static entry point for wiring code, the same as calling the constructor.
     */
    public static CarSharingPreferences_Factory create(Provider<Context> provider) {
        return new CarSharingPreferences_Factory(provider);
    }

    /**
     * Lets callers that already hold a Context create the instance without a provider.
     */
    public static CarSharingPreferences newInstance(Context context) {
        return new CarSharingPreferences(context);
    }
}
