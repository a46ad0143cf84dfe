/*
 * Immutable marker item built through its nested Builder from an id and a MarkerOptions. It also
 * carries speed, bearing, animation flags, an info-window flag and a cluster title and snippet.
 * The builder gives every optional value a default (0 for numbers, false for flags, an empty
 * string for text), so unset values are never null. The position is always derived from the
 * MarkerOptions rather than stored separately.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

public class MarkerItemModel implements MapItemModel {

    private final String id;
    private final float speed;
    private final float bearing;
    private final boolean isRotateAnimated;
    private final boolean isMoveAnimated;
    private final boolean hasToShowInfoWindow;
    /**
     * Kept by reference. Both position getters read it on each call, so changes to the options'
     * position move the model.
     */
    private final MarkerOptions markerOptions;

    /**
     * Returned by getTitle and getSnippet, and kept apart from any title or snippet held by the
     * MarkerOptions itself.
     */
    private final String clusterTitle;
    private final String clusterSnippet;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getMapPosition() {
        // Builds a new Position from the options' current coordinates on each call.
        return new Position(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    /**
     * Gives the same coordinates as getMapPosition, but as a new Maps LatLng for API calls that
     * take one.
     */
    public LatLng getPosition() {
        return new LatLng(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
    }

    public String getSnippet() {
        return clusterSnippet;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    public String getTitle() {
        return clusterTitle;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.MARKER;
    }

    public boolean isHasToShowInfoWindow() {
        return hasToShowInfoWindow;
    }

    public boolean isMoveAnimated() {
        return isMoveAnimated;
    }

    public boolean isRotateAnimated() {
        return isRotateAnimated;
    }

    /**
     * The info-window flag arrives as a separate argument. build passes the builder's own field,
     * so it always matches the builder state.
     */
    private MarkerItemModel(final Builder builder,
                            final boolean hasToShowInfoWindow) {
        this.id = builder.id;
        this.markerOptions = builder.markerOptions;
        this.speed = builder.speed;
        this.bearing = builder.bearing;
        this.isRotateAnimated = builder.isRotateAnimated;
        this.isMoveAnimated = builder.isMoveAnimated;
        this.hasToShowInfoWindow = hasToShowInfoWindow;
        this.clusterTitle = builder.clusterTitle;
        this.clusterSnippet = builder.clusterSnippet;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    public static final class Builder {

        private String id;
        private MarkerOptions markerOptions;
        private float speed;
        private float bearing;
        private boolean isRotateAnimated;
        private boolean isMoveAnimated;
        private boolean hasToShowInfoWindow;
        private String clusterTitle;
        private String clusterSnippet;

        private static final float DEFAULT_SPEED = 0F;
        private static final float DEFAULT_BEARING = 0F;
        private static final boolean DEFAULT_SHOW_INFO_WINDOW = false;
        private static final boolean DEFAULT_IS_ROTATE_ANIMATED = false;
        private static final boolean DEFAULT_IS_MOVE_ANIMATED = false;
        private static final String DEFAULT_STRING = "";

        public Builder(final String id, final MarkerOptions markerOptions) {
            // Both arguments are required; Guava checkNotNull throws NullPointerException with the
            // given message otherwise.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(markerOptions, "Model MarkerOptions cannot be null");

            this.id = id;
            this.markerOptions = markerOptions;
            this.speed = DEFAULT_SPEED;
            this.bearing = DEFAULT_BEARING;
            this.isMoveAnimated = DEFAULT_IS_MOVE_ANIMATED;
            this.isRotateAnimated = DEFAULT_IS_ROTATE_ANIMATED;
            this.hasToShowInfoWindow = DEFAULT_SHOW_INFO_WINDOW;
            this.clusterTitle = DEFAULT_STRING;
            this.clusterSnippet = DEFAULT_STRING;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public MarkerItemModel build() {
            return new MarkerItemModel(this, this.hasToShowInfoWindow);
        }

        /**
         * Setters return the builder for chaining and may be called in any order before build.
         */
        public Builder hasMoveAnimation(boolean animateMove) {
            this.isMoveAnimated = animateMove;
            return this;
        }

        public Builder hasRotateAnimation(boolean animateRotate) {
            this.isRotateAnimated = animateRotate;
            return this;
        }

        public Builder hasToShowInfoWindow(boolean showInfoWindow) {
            this.hasToShowInfoWindow = showInfoWindow;
            return this;
        }

        public Builder withBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder withClusterSnippet(final String snippet) {
            this.clusterSnippet = snippet;
            return this;
        }

        public Builder withClusterTitle(final String title) {
            this.clusterTitle = title;
            return this;
        }

        public Builder withSpeed(float speed) {
            this.speed = speed;
            return this;
        }
    }
}
