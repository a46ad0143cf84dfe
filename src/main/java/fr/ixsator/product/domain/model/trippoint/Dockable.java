/*
 * Describes a docking place by id, data source code, server status, validity window, free spots,
 * free vehicles and a recording time held as a string. A nested Companion singleton holds a
 * placeholder implementation, which the interface exposes as NO_OP.
 */
package fr.ixsator.product.domain.model.trippoint;

public interface Dockable {

    /**
     * The placeholder is reached through COMPANION.getNO_OP() or the interface constant NO_OP.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Reading COMPANION initializes Companion, whose INSTANCE and private NO_OP are both set
     * before this getter runs, so this constant is the same object getNO_OP returns.
     */
    Dockable NO_OP = COMPANION.getNO_OP();

    final class Companion {
        public static final int ERROR_OR_EMPTY_VALUE = -1;

        static final Companion INSTANCE = new Companion();

        public final Dockable getNO_OP() {
            return NO_OP;
        }

        /**
         * The placeholder returns 0 for the place id and both counts and empty strings elsewhere,
         * not ERROR_OR_EMPTY_VALUE, so a count of 0 alone does not identify it.
         */
        private static final Dockable NO_OP = new Dockable() {
            @Override
            public int getPlaceId() {
                return 0;
            }

            @Override
            public String getDataSourceCode() {
                return "";
            }

            @Override
            public String getServerStatus() {
                return "";
            }

            @Override
            public String getValidityStart() {
                return "";
            }

            @Override
            public String getValidityEnd() {
                return "";
            }

            @Override
            public int getFreeSpot() {
                return 0;
            }

            @Override
            public int getFreeVehicle() {
                return 0;
            }

            @Override
            public String getRecordedAtTimeString() {
                return "";
            }
        };

        private Companion() {
        }
    }

    /**
     * Holds the same value, -1, as Companion.ERROR_OR_EMPTY_VALUE, reachable directly from the
     * interface.
     */
    int ERROR_OR_EMPTY_VALUE = -1;

    int getPlaceId();

    String getDataSourceCode();

    String getServerStatus();

    String getValidityStart();

    String getValidityEnd();

    int getFreeSpot();

    int getFreeVehicle();

    String getRecordedAtTimeString();
}
