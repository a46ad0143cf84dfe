/*
 * Declares a store for one PrivateVehicle, with get, save and clear, and a nested Companion that
 * holds a shared empty PrivateVehicle.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.PrivateVehicle;

public interface PrivateVehicleRepository {

    Companion COMPANION = Companion.INSTANCE;

    PrivateVehicle getPrivateVehicle();

    void clear();

    void save(PrivateVehicle privateVehicle);

    public static final class Companion {
        /**
         * Built once with the no-argument constructor, and getEmpty returns this same object.
         */
        public static final PrivateVehicle EMPTY = new PrivateVehicle();
        public static final Companion INSTANCE = new Companion();
        private Companion() {
        }

    public final PrivateVehicle getEmpty() {
        return EMPTY;
    }
    }
}
