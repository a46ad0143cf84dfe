/*
 * Supplies DisruptionEntityMapper objects, which need no dependencies. create returns the one
 * factory held by InstanceHolder, and each get call constructs a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

public final class DisruptionEntityMapper_Factory implements Provider {

    public static DisruptionEntityMapper_Factory create() {
        // Shares one factory among all callers; this works because the factory keeps no per-use
        // state.
        return DisruptionEntityMapper_Factory.InstanceHolder.getInstance();
    }

    public static DisruptionEntityMapper newInstance() {
        return new DisruptionEntityMapper();
    }

    @Override
    public DisruptionEntityMapper get() {
        return newInstance();
    }

    /**
     * Holder allowing delayed loading by the JVM of the single instance of class DisruptionEntityMapper_Factory.
     */
    public static final class InstanceHolder {

        /**
         * Created the first time InstanceHolder is used. JVM class initialisation runs it once,
         * even when several threads call create at the same time.
         */
        private static final DisruptionEntityMapper_Factory INSTANCE = new DisruptionEntityMapper_Factory();

        private InstanceHolder() {
        }

        public static DisruptionEntityMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
