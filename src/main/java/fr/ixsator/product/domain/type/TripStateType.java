/*
 * Lists the trip states, each pairing a state id with a limit. TRIP_CANCELLED_STATE uses
 * Integer.MAX_VALUE as its limit, while the other two use 0.
 */
package fr.ixsator.product.domain.type;

public enum TripStateType {

    TRIP_DEFAULT_STATE(-1, 0), TRIP_CANCELLED_STATE(0, Integer.MAX_VALUE), TRIP_NOT_CONSISTENT_STATE(1, 0);

    public final int stateId;
    public final int limit;

    private TripStateType(int stateId, int limit) {
        this.stateId = stateId;
        this.limit = limit;
    }

    public static TripStateType[] getAll() {
        return new TripStateType[]{TRIP_DEFAULT_STATE, TRIP_CANCELLED_STATE, TRIP_NOT_CONSISTENT_STATE};
    }
}
