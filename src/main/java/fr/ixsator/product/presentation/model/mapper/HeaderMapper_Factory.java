/*
 * Supplies HeaderMapper objects, which have no dependencies. One shared factory is held by
 * InstanceHolder, and each get call constructs a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

public final class HeaderMapper_Factory implements Provider {

    public static HeaderMapper_Factory create() {
        // All callers share this factory, since it has no fields to keep apart.
        return HeaderMapper_Factory.InstanceHolder.getInstance();
    }

    public static HeaderMapper newInstance() {
        return new HeaderMapper();
    }

    @Override
    public HeaderMapper get() {
        return newInstance();
    }

    /**
     * Holder allowing delayed loading by the JVM of the single instance of class HeaderMapper_Factory.
     */
    public static final class InstanceHolder {

        /**
         * Initialised at the first use of InstanceHolder. JVM class initialisation ensures this
         * happens only once, even across threads.
         */
        private static final HeaderMapper_Factory INSTANCE = new HeaderMapper_Factory();

        private InstanceHolder() {
        }

        public static HeaderMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
