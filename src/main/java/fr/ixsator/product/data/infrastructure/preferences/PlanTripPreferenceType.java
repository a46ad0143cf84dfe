/*
 * Names each plan-trip setting and links it to the string stored as its key, the kind of value
 * kept under that key, and the resource holding its default. Each entry's default resource matches
 * its type: arrays for SET_STRING, bool resources for BOOLEAN, integer resources for INTEGER and a
 * string resource for STRING. Code reading a default has to pick the resource accessor from
 * preferenceType.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.data.R;

/**
 * Keys of the plan-trip preferences: the stored key, the type of its value and the resource that
 * holds its default value.
 */
public enum PlanTripPreferenceType {
        /**
         * The first argument is the stored key, so changing it leaves values saved under the old
         * key unread, while renaming the constant does not affect storage.
         */
        TRAVEL_MODE("PLAN_TRIP_TRAVEL_MODE", PreferenceType.SET_STRING, R.array.plan_trip_default_travel_modes),
        TRANSPORT_MODE("PLAN_TRIP_TRANSPORT_MODE", PreferenceType.SET_STRING, R.array.plan_trip_default_transport_modes),
        TRANSIT_PROVIDER("PLAN_TRIP_TRANSIT_PROVIDER", PreferenceType.SET_STRING, R.array.plan_trip_default_transit_providers),
        TRANSIT_PROVIDER_ALL("PLAN_TRIP_TRANSIT_PROVIDER_ALL", PreferenceType.BOOLEAN, R.bool.plan_trip_default_transit_provider_all),
        WALKING_SPEED("PLAN_TRIP_WALKING_SPEED", PreferenceType.INTEGER, R.integer.plan_trip_default_walking_speed),
        WALKING_MAX_DISTANCE("PLAN_TRIP_WALKING_MAX_DISTANCE", PreferenceType.INTEGER, R.integer.plan_trip_default_walking_max_distance),
        BIKE_SPEED("PLAN_TRIP_BIKE_SPEED", PreferenceType.INTEGER, R.integer.plan_trip_default_bike_speed),
        BIKE_MAX_DISTANCE("PLAN_TRIP_BIKE_MAX_DISTANCE", PreferenceType.INTEGER, R.integer.plan_trip_default_bike_max_distance),
        BIKE_PARK_MODE("PLAN_TRIP_BIKE_PARK_MODE", PreferenceType.INTEGER, R.integer.plan_trip_default_bike_park_mode),
        CAR_MAX_DISTANCE("PLAN_TRIP_CAR_MAX_DISTANCE", PreferenceType.INTEGER, R.integer.plan_trip_default_car_max_distance),
        CAR_PARK_MODE("PLAN_TRIP_CAR_PARK_MODE", PreferenceType.INTEGER, R.integer.plan_trip_default_car_park_mode),
        PREFER_BIKE_ON_NETWORK("PLAN_TRIP_PREFER_BIKE_ON_NETWORK", PreferenceType.BOOLEAN, R.bool.plan_trip_default_prefer_bike_on_network),
        PREFER_PERSONAL_BIKE("PLAN_TRIP_PREFER_PERSONAL_BIKE", PreferenceType.BOOLEAN, R.bool.plan_trip_default_prefer_personal_bike),
        TAKE_BIKE_ON_TRANSIT("PLAN_TRIP_TAKE_BIKE_ON_TRANSIT", PreferenceType.BOOLEAN, R.bool.plan_trip_default_take_bike_on_transit),
        USE_TRANSIT_WITH_ACCESSIBILITY("PLAN_TRIP_USE_TRANSIT_WITH_ACCESSIBILITY", PreferenceType.BOOLEAN, R.bool.plan_trip_default_use_transit_with_accessibility),
        ENGLISH_SPEAKING_DRIVER("PLAN_TRIP_ENGLISH_SPEAKING_DRIVER", PreferenceType.BOOLEAN, R.bool.plan_trip_default_english_speaking_driver),
        WORTHY_INFORMATION("PLAN_TRIP_WORTHY_INFORMATION", PreferenceType.STRING, R.string.plan_trip_default_worthy_information);

        public final String key;
        public final PreferenceType preferenceType;
        /**
         * A resource id whose kind follows preferenceType (array, bool, integer or string);
         * reading it with the wrong accessor fails at run time.
         */
        public final int defaultResId;

        PlanTripPreferenceType(String key, PreferenceType preferenceType, int defaultResId) {
            this.key = key;
            this.preferenceType = preferenceType;
            this.defaultResId = defaultResId;
        }

        public String getKey() {
            return key;
        }

        public PreferenceType getPreferenceType() {
            return preferenceType;
        }

        public int getDefaultResId() {
            return defaultResId;
        }
    }
