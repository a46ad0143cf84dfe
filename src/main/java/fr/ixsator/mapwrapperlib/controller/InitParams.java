/*
 * Immutable set of map initialization settings, built through the nested Builder. Builder starts
 * every setting at a default constant, and its with-methods overwrite settings and return the same
 * builder for chaining. build() copies the current values into a new InitParams through the
 * private constructor, which exposes them only through getters.
 */
package fr.ixsator.mapwrapperlib.controller;

import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapPadding;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;

public class InitParams {
    private final Position defaultPosition;
    private final float defaultCameraZoom;
    private final float defaultNavigationCameraZoom;
    private final float zoomToSpeedCoefficient;
    private final float zoomOnBoundsDpPadding;
    private final MapInitializedCallback mapInitializedCallback;
    private final boolean isTrafficEnabled;
    private final boolean isUserLocationEnabled;
    private final boolean isLocationButtonEnabled;
    private final OnLocationButtonClickListener onLocationButtonClickListener;
    private final LocationButtonPosition locationButtonPosition;
    private final MapPadding mapPadding;

    /**
     * Copies every builder field, so later builder calls do not alter this instance; object values
     * such as Position and MapPadding are assigned by reference, not copied.
     */
    private InitParams(Builder builder) {
        this.defaultPosition = builder.defaultPosition;
        this.defaultCameraZoom = builder.defaultCameraZoom;
        this.defaultNavigationCameraZoom = builder.defaultNavigationCameraZoom;
        this.zoomToSpeedCoefficient = builder.zoomToSpeedCoefficient;
        this.zoomOnBoundsDpPadding = builder.zoomOnBoundsDpPadding;
        this.mapInitializedCallback = builder.mapInitializedCallback;
        this.isTrafficEnabled = builder.isTrafficEnabled;
        this.isUserLocationEnabled = builder.isUserLocationEnabled;
        // The builder calls this flag isLocationButtonVisible; here it is stored and exposed as
        // isLocationButtonEnabled.
        this.isLocationButtonEnabled = builder.isLocationButtonVisible;
        this.onLocationButtonClickListener = builder.onLocationButtonClickListener;
        this.locationButtonPosition = builder.locationButtonPosition;
        this.mapPadding = builder.mapPadding;
    }

    public float getDefaultCameraZoom() {
        return this.defaultCameraZoom;
    }

    public float getDefaultNavigationCameraZoom() {
        return this.defaultNavigationCameraZoom;
    }

    public Position getDefaultPosition() {
        return this.defaultPosition;
    }

    public LocationButtonPosition getLocationButtonPosition() {
        return this.locationButtonPosition;
    }

    public MapInitializedCallback getMapInitializedCallback() {
        return this.mapInitializedCallback;
    }

    public MapPadding getMapPadding() {
        return this.mapPadding;
    }

    public OnLocationButtonClickListener getOnLocationButtonClickListener() {
        return this.onLocationButtonClickListener;
    }

    public float getZoomOnBoundsDpPadding() {
        return this.zoomOnBoundsDpPadding;
    }

    public float getZoomToSpeedCoefficient() {
        return this.zoomToSpeedCoefficient;
    }

    public boolean isLocationButtonEnabled() {
        return this.isLocationButtonEnabled;
    }

    public boolean isTrafficEnabled() {
        return this.isTrafficEnabled;
    }

    public boolean isUserLocationEnabled() {
        return this.isUserLocationEnabled;
    }

    public static final class Builder {
        /**
         * Defaults apply when a setting is never set: camera zoom 11.2, navigation zoom 19,
         * zoom-to-speed coefficient 0.1 and 15 dp bounds padding. Position is (0, 0), the callback
         * and click listener are no-ops, the button sits bottom-left and padding is zero. Traffic,
         * user location and the location button are all off.
         */
        private static final float DEFAULT_CAMERA_ZOOM = 11.2f;
        private static final float DEFAULT_NAVIGATION_CAMERA_ZOOM = 19.0f;
        private static final float ZOOM_TO_SPEED_COEFFICIENT = 0.1f;
        private static final float ZOOM_ON_BOUNDS_DP_PADDING = 15.0f;
        private static final Position DEFAULT_POSITION = new Position(0.0d, 0.0d);
        private static final MapInitializedCallback DEFAULT_MAP_INITIALIZED_CALLBACK = MapInitializedCallback.NO_OP;
        private static final boolean DEFAULT_TRAFFIC_ENABLED = false;
        private static final boolean DEFAULT_IS_USER_LOCATION_ENABLED = false;
        private static final boolean DEFAULT_IS_LOCATION_BUTTON_VISIBLE = false;
        private static final OnLocationButtonClickListener DEFAULT_LOCATION_BUTTON_CLICK_LISTENER = OnLocationButtonClickListener.NO_OP;
        private static final LocationButtonPosition DEFAULT_LOCATION_BUTTON_POSITION = LocationButtonPosition.BOTTOM_LEFT;
        private static final MapPadding DEFAULT_MAP_PADDING = new MapPadding(0, 0, 0, 0);
        private Position defaultPosition = DEFAULT_POSITION;
        private float defaultCameraZoom = DEFAULT_CAMERA_ZOOM;
        private float defaultNavigationCameraZoom = DEFAULT_NAVIGATION_CAMERA_ZOOM;
        private float zoomToSpeedCoefficient = ZOOM_TO_SPEED_COEFFICIENT;
        private float zoomOnBoundsDpPadding = ZOOM_ON_BOUNDS_DP_PADDING;
        private MapInitializedCallback mapInitializedCallback = DEFAULT_MAP_INITIALIZED_CALLBACK;
        private boolean isTrafficEnabled = false;
        private boolean isUserLocationEnabled = false;
        private boolean isLocationButtonVisible = false;
        private OnLocationButtonClickListener onLocationButtonClickListener = DEFAULT_LOCATION_BUTTON_CLICK_LISTENER;
        private LocationButtonPosition locationButtonPosition = DEFAULT_LOCATION_BUTTON_POSITION;
        private MapPadding mapPadding = DEFAULT_MAP_PADDING;

        /**
         * Can be called more than once; each call yields a new InitParams holding the builder's
         * current values.
         */
        public InitParams build() {
            return new InitParams(this);
        }

        /**
         * Float setters such as this one store the value unchecked, so zero, negative or NaN
         * values reach InitParams as given.
         */
        public Builder withDefaultCameraZoom(float f) {
            this.defaultCameraZoom = f;
            return this;
        }

        /**
         * Arguments go to MapPadding in the order top, left, right, bottom;
         * MapWrapper.setMapPaddingInDp takes left first, so the two orders differ.
         */
        public Builder withDefaultMapPadding(int topDpPadding, int leftDpPadding, int rightDpPadding, int bottomDpPadding) {
            this.mapPadding = new MapPadding(topDpPadding, leftDpPadding, rightDpPadding, bottomDpPadding);
            return this;
        }

        public Builder withDefaultNavigationCameraZoom(float f) {
            this.defaultNavigationCameraZoom = f;
            return this;
        }

        /**
         * A null position is ignored, and the previous value, by default (0, 0), is kept.
         */
        public Builder withDefaultPosition(Position position) {
            if (position != null) {
                this.defaultPosition = position;
            }
            return this;
        }

        /**
         * Always turns the button on, even when both arguments are null. A null argument leaves
         * that setting at its previous value, e.g. (null, listener) keeps the bottom-left default
         * position. The builder offers no method to turn the flag off again.
         */
        public Builder withLocationButtonVisible(LocationButtonPosition locationButtonPosition, OnLocationButtonClickListener onLocationButtonClickListener) {
            this.isLocationButtonVisible = true;
            if (onLocationButtonClickListener != null) {
                this.onLocationButtonClickListener = onLocationButtonClickListener;
            }
            if (locationButtonPosition != null) {
                this.locationButtonPosition = locationButtonPosition;
            }
            return this;
        }

        /**
         * Null is ignored, which leaves the no-op callback or a previously set one in place.
         */
        public Builder withMapInitializedCallback(MapInitializedCallback mapInitializedCallback) {
            if (mapInitializedCallback != null) {
                this.mapInitializedCallback = mapInitializedCallback;
            }
            return this;
        }

        /**
         * Boolean setters overwrite freely, so a later call with false turns the setting back off.
         */
        public Builder withTrafficEnabled(boolean z) {
            this.isTrafficEnabled = z;
            return this;
        }

        public Builder withUserLocationEnabled(boolean z) {
            this.isUserLocationEnabled = z;
            return this;
        }

        public Builder withZoomOnBoundsDpPadding(float f) {
            this.zoomOnBoundsDpPadding = f;
            return this;
        }

        public Builder withZoomToSpeedCoefficient(float f) {
            this.zoomToSpeedCoefficient = f;
            return this;
        }
    }
}
