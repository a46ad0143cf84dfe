/*
 * A Provider that creates a new ConfigManager on every get(). create() returns one shared factory
 * held in a lazily initialized holder class.
 */
package fr.ixsator.product.presentation.infrastructure.debug;

import javax.inject.Provider;

public final class ConfigManager_Factory
        implements Provider<ConfigManager> {

    public static ConfigManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ConfigManager newInstance() {
        return new ConfigManager();
    }

    @Override
    public ConfigManager get() {
        return newInstance();
    }

    /**
     * Class initialization of the holder makes the shared factory thread-safe without locking.
     */
    public static final class InstanceHolder {

        public static final ConfigManager_Factory instance = new ConfigManager_Factory();

        private InstanceHolder() {
        }

        public static ConfigManager_Factory getInstance() {
            return instance;
        }
    }
}
