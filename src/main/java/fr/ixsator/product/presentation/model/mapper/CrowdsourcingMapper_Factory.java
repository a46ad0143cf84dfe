/*
 * Supplies CrowdsourcingMapper objects, which need no dependencies. create returns the one factory
 * held by InstanceHolder, and every get call still constructs a new mapper through newInstance.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

public final class CrowdsourcingMapper_Factory implements Provider {

    public static CrowdsourcingMapper_Factory create() {
        // Every caller receives the same factory object, which is possible because the factory has
        // no fields.
        return CrowdsourcingMapper_Factory.InstanceHolder.getInstance();
    }

    public static CrowdsourcingMapper newInstance() {
        return new CrowdsourcingMapper();
    }

    @Override
    public CrowdsourcingMapper get() {
        return newInstance();
    }

    /**
     * Holder allowing delayed loading by the JVM of the single instance of class CrowdsourcingMapper_Factory.
     */
    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first used, which is the first create call. JVM class
         * initialisation ensures this runs only once, even across threads.
         */
        private static final CrowdsourcingMapper_Factory INSTANCE = new CrowdsourcingMapper_Factory();

        /**
         * Private, so the holder cannot be instantiated and serves only as a container for the
         * static field.
         */
        private InstanceHolder() {
        }

        public static CrowdsourcingMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
