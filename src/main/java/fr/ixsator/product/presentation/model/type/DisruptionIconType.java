package fr.ixsator.product.presentation.model.type;

import fr.ixsator.product.domain.type.DisruptionType;

/**
 * Maps each DisruptionType to an icon resource. Several types share one icon, so resource ids are
 * not unique per constant.
 */
public enum DisruptionIconType {
    COMMERCIAL(DisruptionType.COMMERCIAL, 2131231857),
    DISRUPTION(DisruptionType.DISRUPTION, 2131231857),
    REAL_TIME(DisruptionType.REAL_TIME, 2131231880),
    ROAD_DISRUPTION(DisruptionType.ROAD_DISRUPTION, 2131231884),
    WEATHER(DisruptionType.WEATHER, 2131231885),
    DISRUPTION_START(DisruptionType.DISRUPTION_START, 2131231857),
    DISRUPTION_END(DisruptionType.DISRUPTION_END, 2131231858),
    ITINERARY_MODIFICATION(DisruptionType.ITINERARY_MODIFICATION, 2131231850),
    CONSTRUCTION(DisruptionType.CONSTRUCTION, 2131231887),
    ACCIDENT(DisruptionType.ACCIDENT, 2131231847),
    STRIKE(DisruptionType.STRIKE, 2131231855),
    DEMONSTRATION(DisruptionType.DEMONSTRATION, 2131231855),
    EVENT(DisruptionType.EVENT, 2131231855),
    TIMETABLE(DisruptionType.TIMETABLE, 2131231880),
    OBSTACLE(DisruptionType.OBSTACLE, 2131231848),
    RAIN(DisruptionType.RAIN, 2131231886),
    FOG(DisruptionType.FOG, 2131231856),
    SNOW(DisruptionType.SNOW, 2131231881),
    WIND(DisruptionType.WIND, 2131231883);

    /**
     * Linear scan where the first match wins. Both null and an unlisted DisruptionType fall back
     * to OBSTACLE, so this never returns null.
     */
    public static DisruptionIconType fromType(DisruptionType item) {
        for (DisruptionIconType type : values()) {
            // Identity comparison is enough because DisruptionType values are enum constants.
            if (type.disruptionType == item) {
                return type;
            }
        }

        // Icône par défaut si le type n'est pas connu
        return OBSTACLE;
    }

    private final int resourceId;
    private final DisruptionType disruptionType;

    DisruptionIconType(DisruptionType type, int resourceId) {
        this.disruptionType = type;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
