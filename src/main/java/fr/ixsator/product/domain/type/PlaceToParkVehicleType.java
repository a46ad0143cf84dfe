package fr.ixsator.product.domain.type;

/**
 * Where a car or bike may be left on a trip, as stored in the plan trip preferences (value). A trip
 * request sends isEnabled as StopToPlace and values as the park categories the server may use.
 */
public enum PlaceToParkVehicleType {
    PARK_TO_ANYWHERE(0, false, new int[]{}),
    PARK_TO_PARK(1, true, new int[]{1});

    public final int value;
    public final boolean isEnabled;
    public final int[] values;

    PlaceToParkVehicleType(int value, boolean isEnabled, int[] values) {
        this.value = value;
        this.isEnabled = isEnabled;
        this.values = values;
    }

    /**
     * Any value other than a known one, such as a missing preference, gives PARK_TO_ANYWHERE.
     */
    public static PlaceToParkVehicleType fromValue(Integer value) {
        for (PlaceToParkVehicleType type : values()) {
            if (value != null && type.value == value) {
                return type;
            }
        }
        return PARK_TO_ANYWHERE;
    }
}
