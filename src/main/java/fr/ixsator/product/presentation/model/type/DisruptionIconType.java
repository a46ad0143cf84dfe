/*
 * Maps each domain DisruptionType to a drawable used as its icon. fromType scans the constants in
 * declaration order and returns the first whose stored type is identical to the argument, falling
 * back to OBSTACLE when none matches; the drawable is then read with getResourceId. Several
 * disruption types share one drawable, so the icon alone does not identify the type.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.type.DisruptionType;

public enum DisruptionIconType {
    COMMERCIAL(DisruptionType.COMMERCIAL, R.drawable.error),
    DISRUPTION(DisruptionType.DISRUPTION, R.drawable.error),
    REAL_TIME(DisruptionType.REAL_TIME, R.drawable.ic_disruption_real_time),
    ROAD_DISRUPTION(DisruptionType.ROAD_DISRUPTION, R.drawable.ic_disruption_road),
    WEATHER(DisruptionType.WEATHER, R.drawable.ic_disruption_weather),
    DISRUPTION_START(DisruptionType.DISRUPTION_START, R.drawable.error),
    DISRUPTION_END(DisruptionType.DISRUPTION_END, R.drawable.ic_disruption_end),
    ITINERARY_MODIFICATION(DisruptionType.ITINERARY_MODIFICATION, R.drawable.ic_disruption_itinerary_modification),
    CONSTRUCTION(DisruptionType.CONSTRUCTION, R.drawable.ic_disruption_construction),
    ACCIDENT(DisruptionType.ACCIDENT, R.drawable.ic_disruption_accident),
    STRIKE(DisruptionType.STRIKE, R.drawable.ic_disruption_event),
    DEMONSTRATION(DisruptionType.DEMONSTRATION, R.drawable.ic_disruption_event),
    EVENT(DisruptionType.EVENT, R.drawable.ic_disruption_event),
    TIMETABLE(DisruptionType.TIMETABLE, R.drawable.ic_disruption_real_time),
    OBSTACLE(DisruptionType.OBSTACLE, R.drawable.ic_disruption_obstacle),
    RAIN(DisruptionType.RAIN, R.drawable.ic_disruption_rain),
    FOG(DisruptionType.FOG, R.drawable.ic_disruption_fog),
    SNOW(DisruptionType.SNOW, R.drawable.ic_disruption_snow),
    WIND(DisruptionType.WIND, R.drawable.ic_disruption_wind);

    /**
     * For example, fromType(DisruptionType.STRIKE) yields STRIKE, whose icon is
     * ic_disruption_event, the same drawable that EVENT and DEMONSTRATION use.
     */
    public static DisruptionIconType fromType(DisruptionType item) {
        for (DisruptionIconType type : values()) {
            // Reference comparison is exact for enum constants; a null argument matches no entry,
            // so it falls through to the default.
            if (type.disruptionType == item) {
                return type;
            }
        }

        // Icône par défaut si le type n'est pas connu
        return OBSTACLE;
    }

    private final int resourceId;
    private final DisruptionType disruptionType;

    /**
     * Stores the domain type used for lookup alongside the drawable used for display.
     */
    DisruptionIconType(DisruptionType type, int resourceId) {
        this.disruptionType = type;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
