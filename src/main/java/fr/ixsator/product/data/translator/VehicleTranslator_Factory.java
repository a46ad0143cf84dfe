package fr.ixsator.product.data.translator;

import javax.inject.Provider;

/**
 * Dagger factory for {@link VehicleTranslator}.
 * 
 * <p>Provides a singleton-like instance used by Dagger to construct the translator.
 */
public final class VehicleTranslator_Factory implements Provider {
    @Override
    public VehicleTranslator get() {
        return newInstance();
    }

    public static VehicleTranslator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VehicleTranslator newInstance() {
        return new VehicleTranslator();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder. create() and getInstance()
         * return this same object, yet each get() builds a new VehicleTranslator.
         */
        public static final VehicleTranslator_Factory INSTANCE = new VehicleTranslator_Factory();

        public static VehicleTranslator_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
