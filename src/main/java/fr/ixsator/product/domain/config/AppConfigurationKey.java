/*
 * Each constant pairs a storage name with a PreferenceType. A reader looks the setting up by the
 * name and uses the type to choose how to read the stored value. The constants fall into four
 * groups: distances per travel mode, default planner values, map position and distances, and
 * speeds per mode. The enum itself holds no setting values.
 */
package fr.ixsator.product.domain.config;

/**
 * Keys of the application settings, each with the kind of value it holds. The key string is the
 * name the settings maps use; getKey and getValue both give it.
 */
public enum AppConfigurationKey {
    // Distances
    WALKING_MIN_DISTANCE("walking_min_distance", PreferenceType.INTEGER),
    /**
     * Walking, bike and car each have a min, a max and a gap key, and all of them are integers.
     */
    WALKING_MAX_DISTANCE("walking_max_distance", PreferenceType.INTEGER),
    WALKING_GAP_DISTANCE("walking_gap_distance", PreferenceType.INTEGER),
    BIKE_MIN_DISTANCE("bike_min_distance", PreferenceType.INTEGER),
    BIKE_MAX_DISTANCE("bike_max_distance", PreferenceType.INTEGER),
    BIKE_GAP_DISTANCE("bike_gap_distance", PreferenceType.INTEGER),
    CAR_MIN_DISTANCE("car_min_distance", PreferenceType.INTEGER),
    CAR_MAX_DISTANCE("car_max_distance", PreferenceType.INTEGER),
    CAR_GAP_DISTANCE("car_gap_distance", PreferenceType.INTEGER),

    // Default values
    TRAVEL_MODE_DEFAULT_VALUE("travel_mode_default_value", PreferenceType.SET_STRING),
    /**
     * Some keys are SET_STRING. Under one name they hold several strings, which are read as a set
     * rather than as one string.
     */
    WALKING_DISTANCE_DEFAULT_VALUE("walking_distance_default_value", PreferenceType.INTEGER),
    WALKING_SPEED_DEFAULT_VALUE("walking_speed_default_value", PreferenceType.INTEGER),
    TRANSPORT_MODE_ALL_DEFAULT_VALUE("transport_mode_all_default_value", PreferenceType.BOOLEAN),
    TRANSPORT_MODE_DEFAULT_VALUE("transport_mode_default_value", PreferenceType.SET_STRING),
    TRANSIT_PROVIDER_ALL_DEFAULT_VALUE("transit_provider_all_default_value", PreferenceType.BOOLEAN),
    TRANSIT_PROVIDER_DEFAULT_VALUE("transit_provider_default_value", PreferenceType.SET_STRING),
    CAR_PARK_MODE_DEFAULT_VALUE("car_park_mode_default_value", PreferenceType.INTEGER),
    TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE("take_bike_on_transit_default_value", PreferenceType.BOOLEAN),
    PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE("prefer_bike_on_network_default_value", PreferenceType.BOOLEAN),
    /**
     * These constant names end in DEFAULT_DEFAULT_VALUE, but their stored names end in a single
     * default_value. Storage goes by the string, so renaming the constant would not move the
     * stored value.
     */
    BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE("bike_distance_default_value", PreferenceType.INTEGER),
    CAR_DISTANCE_DEFAULT_DEFAULT_VALUE("car_distance_default_value", PreferenceType.INTEGER),
    BIKE_SPEED_DEFAULT_VALUE("bike_speed_default_value", PreferenceType.INTEGER),
    USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE("use_transit_with_accessibility_default_value", PreferenceType.BOOLEAN),
    BIKE_PARK_MODE_DEFAULT_VALUE("bike_park_mode_default_value", PreferenceType.INTEGER),
    ALGORITHM_TYPE_DEFAULT_VALUE("algorithm_type_default_value", PreferenceType.INTEGER),

    // Map
    MAP_CAMERA_ZOOM("map_camera_zoom", PreferenceType.INTEGER),
    /**
     * Latitude and longitude are stored as STRING and not as numbers, so a reader has to parse
     * them before use.
     */
    MAP_LATITUDE("map_latitude", PreferenceType.STRING),
    MAP_LONGITUDE("map_longitude", PreferenceType.STRING),
    MAP_DISTANCE_AOUND_ME("map_distance_around_me", PreferenceType.INTEGER),
    MAP_DISTANCE_POI_DETAILS("map_distance_poi_details", PreferenceType.INTEGER),

    // Speeds
    WALKING_SLOW_SPEED("walking_slow_speed", PreferenceType.INTEGER),
    WALKING_AVERAGE_SPEED("walking_average_speed", PreferenceType.INTEGER),
    WALKING_FAST_SPEED("walking_fast_speed", PreferenceType.INTEGER),
    BIKE_SLOW_SPEED("bike_slow_speed", PreferenceType.INTEGER),
    BIKE_AVERAGE_SPEED("bike_average_speed", PreferenceType.INTEGER),
    BIKE_FAST_SPEED("bike_fast_speed", PreferenceType.INTEGER);

    /**
     * The getters below read these same public fields, so callers may use either.
     */
    public final String key;
    public final PreferenceType preferenceType;

    AppConfigurationKey(String key, PreferenceType preferenceType) {
        this.key = key;
        this.preferenceType = preferenceType;
    }

    public String getKey() {
        return key;
    }

    /**
     * This returns the storage name and not a stored setting. The setting's own value is not read
     * anywhere in this enum.
     */
    public String getValue() {
        return key;
    }

    public PreferenceType getPreferenceType() {
        return preferenceType;
    }
}
