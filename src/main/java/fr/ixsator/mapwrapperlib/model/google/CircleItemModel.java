/*
 * Immutable map item that wraps a CircleOptions under an id and is created through its nested
 * Builder. Its animation flag defaults to false. The map position is read from the circle's centre
 * on each call, and speed and bearing are always 0.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

public class CircleItemModel implements MapItemModel {

    private final String id;
    /**
     * The caller's CircleOptions instance is kept by reference, so later edits to it show through
     * here and in getMapPosition.
     */
    private final CircleOptions circleOptions;
    private final boolean isAnimated;

    public CircleOptions getCircleOptions() {
        return circleOptions;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getMapPosition() {
        // Builds a fresh Position from the current centre on every call.
        final LatLng circleCenter = circleOptions.getCenter();
        return new Position(circleCenter.latitude, circleCenter.longitude);
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.CIRCLE;
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    private CircleItemModel(final Builder builder) {
        this.id = builder.id;
        this.circleOptions = builder.circleOptions;
        this.isAnimated = builder.isAnimated;
    }

    @Override
    public float getBearing() {
        return 0F;
    }

    @Override
    public float getSpeed() {
        return 0F;
    }

    public static final class Builder {

        private String id;
        private CircleOptions circleOptions;
        private boolean isAnimated;

        private static final boolean DEFAULT_IS_ANIMATED = false;

        public Builder(final String id, final CircleOptions circleOptions) {
            // Guava checkNotNull throws NullPointerException with the given message when either
            // argument is null.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(circleOptions, "Model CircleOptions cannot be null");

            this.id = id;
            this.circleOptions = circleOptions;
            this.isAnimated = DEFAULT_IS_ANIMATED;
        }

        /**
         * Each call creates a new model from the builder's current values.
         */
        public CircleItemModel build() {
            return new CircleItemModel(this);
        }

        public Builder withAnimation(boolean animate) {
            this.isAnimated = animate;
            return this;
        }
    }
}
