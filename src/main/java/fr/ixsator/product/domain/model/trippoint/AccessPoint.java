/*
 * Describes an access point by type, id, name and coordinates, and supplies NO_OP, a shared
 * placeholder whose getters return the interface's empty constants.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.AccessPointType;

public interface AccessPoint {

    String NO_ID = "";
    String NO_NAME = "";
    double NO_LATITUDE = 0.0;
    double NO_LONGITUDE = 0.0;
    /**
     * The placeholder reports type UNKNOWN, an empty id and name, and 0.0 for both coordinates.
     * Since 0.0, 0.0 is a real position, detect the placeholder by identity with NO_OP or by the
     * UNKNOWN type, not by coordinates.
     */
    AccessPoint NO_OP = new AccessPoint() {
        @Override
        public AccessPointType getType() {
            return AccessPointType.UNKNOWN;
        }

        @Override
        public String getId() {
            return NO_ID;
        }

        @Override
        public String getName() {
            return NO_NAME;
        }

        @Override
        public double getLatitude() {
            return NO_LATITUDE;
        }

        @Override
        public double getLongitude() {
            return NO_LONGITUDE;
        }
    };

    AccessPointType getType();

    String getId();

    String getName();

    double getLatitude();

    double getLongitude();
}
