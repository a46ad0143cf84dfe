/*
 * Injection provider for UniquePhoneIDProvider. A single shared factory is handed out through a
 * holder class, and each get() builds a new provider because it has no dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import javax.inject.Provider;

public final class UniquePhoneIDProvider_Factory implements Provider<UniquePhoneIDProvider> {
    /**
     * Always returns the same factory instance, which is created when InstanceHolder is first
     * loaded.
     */
    public static UniquePhoneIDProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UniquePhoneIDProvider newInstance() {
        return new UniquePhoneIDProvider();
    }

    @Override
    public UniquePhoneIDProvider get() {
        return newInstance();
    }

    /**
     * Holder-class idiom: the JVM initializes INSTANCE once, on first access, without explicit
     * locking.
     */
    public static final class InstanceHolder {
        public static final UniquePhoneIDProvider_Factory INSTANCE = new UniquePhoneIDProvider_Factory();

        public static UniquePhoneIDProvider_Factory getInstance() {
            return INSTANCE;
        }

        /**
         * The private constructor keeps the holder from being instantiated.
         */
        private InstanceHolder() {}
    }
}
