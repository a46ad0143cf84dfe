package fr.ixsator.product.presentation.infrastructure.map;

/**
 * Marker kinds for the map, each carrying a string value identical to its constant name.
 */
public enum DynamicMarkerType {
    PIN_ADDRESS("PIN_ADDRESS"),
    LINE_INFO_WINDOW("LINE_INFO_WINDOW"),
    VEHICLE("VEHICLE");
    public final String value;

    DynamicMarkerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns a fresh array on each call, so changing it affects no other caller.
     */
    public static DynamicMarkerType[] all(){
        return new DynamicMarkerType[]{PIN_ADDRESS,LINE_INFO_WINDOW,VEHICLE};
    }
}
