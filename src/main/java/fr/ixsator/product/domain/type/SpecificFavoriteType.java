/*
 * Marks a favorite as home, work, starred or none, with separate local and server ids. A constant
 * can be resolved from a server id or from a label.
 */
package fr.ixsator.product.domain.type;

public enum SpecificFavoriteType {
    HOME(1, 1, "Home"),
    WORK(2, 2, "Work"),
    /**
     * STAR has server id -1 and label "NO_SERVER", so fromServerId(-1) and fromLabel("NO_SERVER")
     * both return it.
     */
    STAR(3, -1, "NO_SERVER"),
    NONE(0, 0, "None");

    public final int localId;
    public final int serverId;
    public final String label;

    SpecificFavoriteType(int localId, int serverId, String label) {
        this.localId = localId;
        this.serverId = serverId;
        this.label = label;
    }

    public static SpecificFavoriteType[] asArray() {
        return new SpecificFavoriteType[]{
                HOME,
                WORK,
                STAR,
                NONE
        };
    }

    /**
     * Unmatched ids return NONE, the same constant that id 0 matches.
     */
    public static SpecificFavoriteType fromServerId(int serverId) {
        for (SpecificFavoriteType type : values()) {
            if (type.serverId == serverId) {
                return type;
            }
        }

        return NONE;
    }

    public static SpecificFavoriteType fromLabel(String label) {
        for (SpecificFavoriteType type : values()) {
            if (type.label.equals(label)) {
                return type;
            }
        }

        return NONE;
    }

    public int getServerId() {
        return serverId;
    }
}
