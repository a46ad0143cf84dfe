/*
 * A Provider that builds a new CurrencyProvider on every get(); create() hands out one shared
 * factory instance instead of allocating a new one.
 */
package fr.ixsator.product.presentation.infrastructure.currency;

import javax.inject.Provider;

public final class CurrencyProvider_Factory
        implements Provider<CurrencyProvider> {

    public static CurrencyProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CurrencyProvider newInstance() {
        return new CurrencyProvider();
    }

    @Override
    public CurrencyProvider get() {
        return newInstance();
    }

    /**
     * The holder is initialized on its first access, which gives a lazily created singleton with
     * JVM-guaranteed thread-safe initialization.
     */
    public static final class InstanceHolder {

        public static final CurrencyProvider_Factory instance = new CurrencyProvider_Factory();

        private InstanceHolder() {
        }

        public static CurrencyProvider_Factory getInstance() {
            return instance;
        }
    }
}
