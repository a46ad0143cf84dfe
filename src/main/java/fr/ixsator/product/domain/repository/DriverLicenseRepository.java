/*
 * Declares a store for one DriverLicense, with get, save and clear, and a nested Companion that
 * holds a shared empty DriverLicense.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.DriverLicense;

public interface DriverLicenseRepository {

    Companion COMPANION = Companion.INSTANCE;

    DriverLicense getDriverLicense();

    void clear();

    void save(DriverLicense driverLicense);

    public static final class Companion {
        /**
         * Built once with the no-argument constructor, and getEmpty returns this same object.
         */
        public static final DriverLicense EMPTY = new DriverLicense();
        public static final Companion INSTANCE = new Companion();
        private Companion() {
        }

    public final DriverLicense getEmpty() {
        return EMPTY;
    }
    }
}
