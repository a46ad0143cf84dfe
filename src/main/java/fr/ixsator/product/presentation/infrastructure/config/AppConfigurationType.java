/*
 * Ties each app setting to a numeric code, a domain configuration key and the Android resource
 * that holds its default value. Codes are grouped by hundreds: 2xx distances, 3xx default values,
 * 4xx map, 5xx speeds. fromKey finds a constant from its key string, and the getters read the key
 * name and preference type through the domain key. The resource kind differs by entry (integer,
 * bool, array or string), so whatever reads resourceId has to use the matching resource getter.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.config.AppConfigurationKey;
import fr.ixsator.product.domain.config.PreferenceType;

public enum AppConfigurationType {
    // Distances
    WALKING_MIN_DISTANCE(201, AppConfigurationKey.WALKING_MIN_DISTANCE, R.integer.walking_min_distance),
    /**
     * Distances come in min, max and gap triples per travel mode, with codes 201 to 209 in the
     * order walking, bike, car.
     */
    WALKING_MAX_DISTANCE(202, AppConfigurationKey.WALKING_MAX_DISTANCE, R.integer.walking_max_distance),
    WALKING_GAP_DISTANCE(203, AppConfigurationKey.WALKING_GAP_DISTANCE, R.integer.walking_gap_distance),

    BIKE_MIN_DISTANCE(204, AppConfigurationKey.BIKE_MIN_DISTANCE, R.integer.bike_min_distance),
    BIKE_MAX_DISTANCE(205, AppConfigurationKey.BIKE_MAX_DISTANCE, R.integer.bike_max_distance),
    BIKE_GAP_DISTANCE(206, AppConfigurationKey.BIKE_GAP_DISTANCE, R.integer.bike_gap_distance),

    CAR_MIN_DISTANCE(207, AppConfigurationKey.CAR_MIN_DISTANCE, R.integer.car_min_distance),
    CAR_MAX_DISTANCE(208, AppConfigurationKey.CAR_MAX_DISTANCE, R.integer.car_max_distance),
    CAR_GAP_DISTANCE(209, AppConfigurationKey.CAR_GAP_DISTANCE, R.integer.car_gap_distance),

    // Default values
    TRAVEL_MODE_DEFAULT_VALUE(300, AppConfigurationKey.TRAVEL_MODE_DEFAULT_VALUE, R.array.travel_mode_default_value),
    /**
     * The default values run from 300 to 315; mode and provider lists use array resources (300,
     * 304, 306), yes-or-no settings use bool resources, and the rest use integer resources.
     */
    WALKING_DISTANCE_DEFAULT_VALUE(301, AppConfigurationKey.WALKING_DISTANCE_DEFAULT_VALUE, R.integer.walking_distance_default_value),
    WALKING_SPEED_DEFAULT_VALUE(302, AppConfigurationKey.WALKING_SPEED_DEFAULT_VALUE, R.integer.walking_speed_default_value),
    TRANSPORT_MODE_ALL_DEFAULT_VALUE(303, AppConfigurationKey.TRANSPORT_MODE_ALL_DEFAULT_VALUE, R.bool.transport_mode_all_default_value),
    TRANSPORT_MODE_DEFAULT_VALUE(304, AppConfigurationKey.TRANSPORT_MODE_DEFAULT_VALUE, R.array.transport_mode_default_value),
    TRANSIT_PROVIDER_ALL_DEFAULT_VALUE(305, AppConfigurationKey.TRANSIT_PROVIDER_ALL_DEFAULT_VALUE, R.bool.transit_provider_all_default_value),
    TRANSIT_PROVIDER_DEFAULT_VALUE(306, AppConfigurationKey.TRANSIT_PROVIDER_DEFAULT_VALUE, R.array.transit_provider_default_value),
    CAR_PARK_MODE_DEFAULT_VALUE(307, AppConfigurationKey.CAR_PARK_MODE_DEFAULT_VALUE, R.integer.car_park_mode_default_value),
    TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE(308, AppConfigurationKey.TAKE_BIKE_ON_TRANSIT_DEFAULT_VALUE, R.bool.take_bike_on_transit_default_value),
    PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE(309, AppConfigurationKey.PREFER_BIKE_ON_NETWORK_DEFAULT_VALUE, R.bool.prefer_bike_on_network_default_value),
    /**
     * The lookup string comes from the AppConfigurationKey, not from this constant's name, so
     * fromKey works whatever the constant is called.
     */
    BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE(310, AppConfigurationKey.BIKE_DISTANCE_DEFAULT_DEFAULT_VALUE, R.integer.bike_distance_default_value),
    CAR_DISTANCE_DEFAULT_DEFAULT_VALUE(311, AppConfigurationKey.CAR_DISTANCE_DEFAULT_DEFAULT_VALUE, R.integer.car_distance_default_value),
    BIKE_SPEED_DEFAULT_VALUE(312, AppConfigurationKey.BIKE_SPEED_DEFAULT_VALUE, R.integer.bike_speed_default_value),
    USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE(313, AppConfigurationKey.USE_TRANSIT_WITH_ACCESSIBILITY_DEFAULT_VALUE, R.bool.use_transit_with_accessibility_default_value),
    BIKE_PARK_MODE_DEFAULT_VALUE(314, AppConfigurationKey.BIKE_PARK_MODE_DEFAULT_VALUE, R.integer.bike_park_mode_default_value),
    ALGORITHM_TYPE_DEFAULT_VALUE(315, AppConfigurationKey.ALGORITHM_TYPE_DEFAULT_VALUE, R.integer.algorithm_type_default_value),

    // Map
    MAP_CAMERA_ZOOM(401, AppConfigurationKey.MAP_CAMERA_ZOOM, R.integer.map_camera_zoom),
    /**
     * Latitude and longitude are string resources, not integer ones, so a caller has to convert
     * the text to a number itself.
     */
    MAP_LATITUDE(402, AppConfigurationKey.MAP_LATITUDE, R.string.map_default_latitude),
    MAP_LONGITUDE(403, AppConfigurationKey.MAP_LONGITUDE, R.string.map_default_longitude),
    MAP_DISTANCE_AOUND_ME(404, AppConfigurationKey.MAP_DISTANCE_AOUND_ME, R.integer.map_distance_around_me),
    MAP_DISTANCE_POI_DETAILS(405, AppConfigurationKey.MAP_DISTANCE_POI_DETAILS, R.integer.map_distance_poi_details),

    // Speeds
    WALKING_SLOW_SPEED(501, AppConfigurationKey.WALKING_SLOW_SPEED, R.integer.walking_slow_speed),
    /**
     * Speeds come in slow, average and fast triples, walking at 501 to 503 and bike at 504 to 506.
     */
    WALKING_AVERAGE_SPEED(502, AppConfigurationKey.WALKING_AVERAGE_SPEED, R.integer.walking_average_speed),
    WALKING_FAST_SPEED(503, AppConfigurationKey.WALKING_FAST_SPEED, R.integer.walking_fast_speed),

    BIKE_SLOW_SPEED(504, AppConfigurationKey.BIKE_SLOW_SPEED, R.integer.bike_slow_speed),
    BIKE_AVERAGE_SPEED(505, AppConfigurationKey.BIKE_AVERAGE_SPEED, R.integer.bike_average_speed),
    BIKE_FAST_SPEED(506, AppConfigurationKey.BIKE_FAST_SPEED, R.integer.bike_fast_speed);

    /**
     * Numeric identifier; across all 36 constants no two share a code.
     */
    public final int code;
    /**
     * Source of the key string and the preference type for this setting.
     */
    public final AppConfigurationKey key;
    /**
     * Resource id of the default value; its resource kind varies by constant, as noted above.
     */
    public final int resourceId;

    AppConfigurationType(int code, AppConfigurationKey key, int resourceId) {
        this.code = code;
        this.key = key;
        this.resourceId = resourceId;
    }

    /**
     * Returns the 36 constants in declaration order, the same set as values(), in a new array each
     * call, so a caller may change it without side effects. A constant added to the enum must also
     * be added here, or getAll will miss it while fromKey still finds it.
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
     * Linear scan over values() comparing key strings; the first match in declaration order wins,
     * and an unmatched key gives null rather than an exception. For example, BIKE_MIN_DISTANCE's
     * key is found on the fourth comparison, after the three walking entries.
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

    public String getKeyName() {
        // Delegates to the domain key, so a key string is changed there, not here.
        return this.key.getKey();
    }

    public PreferenceType getPreferenceType() {
        // The preference type also lives on the domain key, so two constants sharing a key would
        // report the same type.
        return this.key.getPreferenceType();
    }

}
