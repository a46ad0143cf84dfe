/*
 * Describes each kind of favorite with a position, a server code, a server type name and a label.
 * A constant can be resolved from the code or from either name. Lookups scan values() in
 * declaration order and return POI when nothing matches.
 */
package fr.ixsator.product.domain.type;

public enum FavoriteType {
    LINE(0, 11, "FavoriteLine", "Line"),
    ITINERARY(1, 10, "FavoriteJourney", "Journey"),
    ADDRESS(2, 3, "FavoriteAddress", "Address"),
    POI(3, 1, "FavoritePoi", "Poi"),
    STOP(4, 4, "FavoriteStop", "Stop"),
    PHYSICAL_STOP(5, 5, "FavoriteStop", "Stop"),
    ALERT(6, 12, "FavoriteStop", "Alert"),
    STOP_ALERT(7, 15, "", "StopAlert"),
    LINE_ALERT(8, 16, "", "LineAlert"),
    LINE_DIRECTION_ALERT(9, 17, "", "LineDirectionAlert");

    /**
     * Equals the constant's ordinal, 0 to 9 in declaration order.
     */
    public final int index;
    public final int code;
    public final String serverName;
    public final String label;

    FavoriteType(int index, int code, String serverName, String label) {
        this.index = index;
        this.code = code;
        this.serverName = serverName;
        this.label = label;
    }

    public static FavoriteType[] asArray() {
        return new FavoriteType[]{
                LINE,
                ITINERARY,
                ADDRESS,
                POI,
                STOP,
                PHYSICAL_STOP,
                ALERT,
                STOP_ALERT,
                LINE_ALERT,
                LINE_DIRECTION_ALERT
        };
    }

    public static FavoriteType fromCode(int code) {
        for (FavoriteType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return POI; // default value
    }

    /**
     * Several constants share names. "FavoriteStop" belongs to STOP, PHYSICAL_STOP and ALERT, and
     * "Stop" to STOP and PHYSICAL_STOP, so both strings resolve to STOP, the first declared. A
     * null name matches nothing and gives POI.
     */
    public static FavoriteType fromName(String name) {
        for (FavoriteType type : values()) {
            if (type.serverName.equals(name) || type.label.equals(name)) {
                return type;
            }
        }
        return POI; // default value
    }

    public int getCode() {
        return code;
    }

    public String getServerName() {
        return serverName;
    }

    public String getLabel() {
        return label;
    }
}
