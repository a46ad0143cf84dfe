package fr.ixsator.product.data.translator;

import javax.inject.Provider;

/**
 * Dagger factory for {@link WatchdogTranslator}.
 * 
 * <p>Provides a singleton-like instance used by Dagger to construct the translator.
 */
public final class WatchdogTranslator_Factory implements Provider {
    @Override
    public WatchdogTranslator get() {
        return newInstance();
    }

    public static WatchdogTranslator_Factory create() {
        // Always the single InstanceHolder instance, created on first access. The factory has no
        // fields, so each get() still returns a new WatchdogTranslator.
        return InstanceHolder.INSTANCE;
    }

    public static WatchdogTranslator newInstance() {
        return new WatchdogTranslator();
    }

    public static final class InstanceHolder {
        public static final WatchdogTranslator_Factory INSTANCE = new WatchdogTranslator_Factory();

        public static WatchdogTranslator_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
