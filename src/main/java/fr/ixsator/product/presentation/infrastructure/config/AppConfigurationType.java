package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.product.domain.config.AppConfigurationKey;
import fr.ixsator.product.domain.config.PreferenceType;

/**
 * Binds each configuration key to a numeric code and a resource id. Codes are grouped by hundreds:
 * 2xx distances, 3xx defaults, 4xx map, 5xx speeds.
 */
public enum AppConfigurationType {
    // Distances
    WALKING_MIN_DISTANCE(201, AppConfigurationKey.WALKING_MIN_DISTANCE, 2131427658),
    WALKING_MAX_DISTANCE(202, AppConfigurationKey.WALKING_MAX_DISTANCE, 2131427657),
    WALKING_GAP_DISTANCE(203, AppConfigurationKey.WALKING_GAP_DISTANCE, 2131427656),

    BIKE_MIN_DISTANCE(204, AppConfigurationKey.BIKE_MIN_DISTANCE, 2131427343),
    BIKE_MAX_DISTANCE(205, AppConfigurationKey.BIKE_MAX_DISTANCE, 2131427342),
    BIKE_GAP_DISTANCE(206, AppConfigurationKey.BIKE_GAP_DISTANCE, 2131427341),

    CAR_MIN_DISTANCE(207, AppConfigurationKey.CAR_MIN_DISTANCE, 2131427349),
    CAR_MAX_DISTANCE(208, AppConfigurationKey.CAR_MAX_DISTANCE, 2131427348),
    CAR_GAP_DISTANCE(209, AppConfigurationKey.CAR_GAP_DISTANCE, 2131427347),

    // Default values
    TRAVEL_MODE_DEFAULT_VALUE(300, AppConfigurationKey.TRAVEL_MODE_DEFAULT_VALUE, 2130903090),
    WALKING_DISTANCE_DEFAULT_VALUE(301, AppConfigurationKey.WALKING_DISTANCE_DEFAULT_VALUE, 2131427539),
    WALKING_SPEED_DEFAULT_VALUE(302, AppConfigurationKey.WALKING_SPEED_DEFAULT_VALUE, 2131427541),
    TRANSPORT_MODE_ALL_DEFAULT_VALUE(303, AppConfigurationKey.TRANSPORT_MODE_ALL_DEFAULT_VALUE, 2131034151),
    TRANSPORT_MODE_DEFAULT_VALUE(304, AppConfigurationKey.TRANSPORT_MODE_DEFAULT_VALUE, 2130903082),
    TRANSIT_PROVIDER_ALL_DEFAULT_VALUE(305, AppConfigurationKey.TRANSIT_PROVIDER_ALL_DEFAULT_VALUE, 2131034150),
    TRANSIT_PROVIDER_DEFAULT_VALUE(306, AppConfigurationKey.TRANSIT_PROVIDER_DEFAULT_VALUE, 2130903081),
    CAR_PARK_MODE_DEFAULT_VALUE(307, AppConfigurationKey.CAR_PARK_MODE_DEFAULT_VALUE, 2131427497),
    TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE(308, AppConfigurationKey.TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE, 2131034149),
    PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE(309, AppConfigurationKey.PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE, 2131034145),
    BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE(310, AppConfigurationKey.BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE, 2131427490),
    CAR_DISTANCE_DEFAULT_DEFAULT_VALUE(311, AppConfigurationKey.CAR_DISTANCE_DEFAULT_DEFAULT_VALUE, 2131427495),
    BIKE_SPEED_DEFAULT_VALUE(312, AppConfigurationKey.BIKE_SPEED_DEFAULT_VALUE, 2131427494),
    USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE(313, AppConfigurationKey.USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE, 2131034154),
    BIKE_PARK_MODE_DEFAULT_VALUE(314, AppConfigurationKey.BIKE_PARK_MODE_DEFAULT_VALUE, 2131427492),
    ALGORITHM_TYPE_DEFAULT_VALUE(315, AppConfigurationKey.ALGORITHM_TYPE_DEFAULT_VALUE, 2131427487),

    // Map
    MAP_CAMERA_ZOOM(401, AppConfigurationKey.MAP_CAMERA_ZOOM, 2131427553),
    MAP_LATITUDE(402, AppConfigurationKey.MAP_LATITUDE, 2131886939),
    MAP_LONGITUDE(403, AppConfigurationKey.MAP_LONGITUDE, 2131886940),
    MAP_DISTANCE_AOUND_ME(404, AppConfigurationKey.MAP_DISTANCE_AOUND_ME, 2131427556),
    MAP_DISTANCE_POI_DETAILS(405, AppConfigurationKey.MAP_DISTANCE_POI_DETAILS, 2131427554),

    // Speeds
    WALKING_SLOW_SPEED(501, AppConfigurationKey.WALKING_SLOW_SPEED, 2131427659),
    WALKING_AVERAGE_SPEED(502, AppConfigurationKey.WALKING_AVERAGE_SPEED, 2131427654),
    WALKING_FAST_SPEED(503, AppConfigurationKey.WALKING_FAST_SPEED, 2131427655),

    BIKE_SLOW_SPEED(504, AppConfigurationKey.BIKE_SLOW_SPEED, 2131427344),
    BIKE_AVERAGE_SPEED(505, AppConfigurationKey.BIKE_AVERAGE_SPEED, 2131427339),
    BIKE_FAST_SPEED(506, AppConfigurationKey.BIKE_FAST_SPEED, 2131427340);

    /**
     * fromKey does not use code; lookup goes by key name only.
     */
    public final int code;
    public final AppConfigurationKey key;
    public final int resourceId;

    AppConfigurationType(int code, AppConfigurationKey key, int resourceId) {
        this.code = code;
        this.key = key;
        this.resourceId = resourceId;
    }

    /**
     * A new array is built on each call, so a caller may change it without affecting others. It
     * lists the constants in declaration order, and a constant added to the enum appears here only
     * if it is also added to this list.
     */
    public static AppConfigurationType[] getAll() {
        AppConfigurationType[] result = new AppConfigurationType[]
                {
                        WALKING_MIN_DISTANCE, WALKING_MAX_DISTANCE, WALKING_GAP_DISTANCE,
                        BIKE_MIN_DISTANCE, BIKE_MAX_DISTANCE, BIKE_GAP_DISTANCE,
                        CAR_MIN_DISTANCE, CAR_MAX_DISTANCE, CAR_GAP_DISTANCE,
                        TRAVEL_MODE_DEFAULT_VALUE, WALKING_DISTANCE_DEFAULT_VALUE, WALKING_SPEED_DEFAULT_VALUE,
                        TRANSPORT_MODE_ALL_DEFAULT_VALUE, TRANSPORT_MODE_DEFAULT_VALUE,
                        TRANSIT_PROVIDER_ALL_DEFAULT_VALUE, TRANSIT_PROVIDER_DEFAULT_VALUE,
                        CAR_PARK_MODE_DEFAULT_VALUE, TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE,
                        PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE, BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE,
                        CAR_DISTANCE_DEFAULT_DEFAULT_VALUE, BIKE_SPEED_DEFAULT_VALUE,
                        USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE,
                        BIKE_PARK_MODE_DEFAULT_VALUE, ALGORITHM_TYPE_DEFAULT_VALUE,
                        MAP_CAMERA_ZOOM, MAP_LATITUDE, MAP_LONGITUDE, MAP_DISTANCE_AOUND_ME, MAP_DISTANCE_POI_DETAILS,
                        WALKING_SLOW_SPEED, WALKING_AVERAGE_SPEED, WALKING_FAST_SPEED,
                        BIKE_SLOW_SPEED, BIKE_AVERAGE_SPEED, BIKE_FAST_SPEED
                };
        return result;
    }

    /**
     * Linear scan over values(). An unmatched key returns null, so callers must handle null. If
     * two constants share a key name, the first one declared wins.
     */
    public static AppConfigurationType fromKey(String key) {
        for (AppConfigurationType value : AppConfigurationType.values()) {
            if (value.getKeyName().equals(key)) {
                return value;
            }
        }

        return null;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    /**
     * The string that fromKey matches against comes from AppConfigurationKey, not from this enum.
     */
    public String getKeyName() {
        return this.key.getKey();
    }

    /**
     * Likewise, the preference type is owned by the key.
     */
    public PreferenceType getPreferenceType() {
        return this.key.getPreferenceType();
    }

}
