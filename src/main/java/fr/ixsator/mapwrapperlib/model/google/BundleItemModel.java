/*
 * Immutable map item that groups other map items under one id and is built through its nested
 * Builder. Speed and bearing default to 0, and the item list starts empty. The position either
 * comes from withPosition or, while it still equals the (0, 0) default, is computed at build time
 * as the centre of the bounds around every grouped item.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.ArrayList;
import java.util.Collection;

public class BundleItemModel implements MapItemModel {

    private final String id;
    /**
     * Holds the same list instance the builder filled, not a copy, so items added to the builder
     * after build also appear here.
     */
    private final Collection<MapItemModel> mapModels;
    private final Position position;
    private final float speed;
    private final float bearing;

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public String getId() {
        return id;
    }

    public Collection<MapItemModel> getMapModels() {
        return mapModels;
    }

    @Override
    public Position getMapPosition() {
        return position;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.BUNDLE;
    }

    private BundleItemModel(Builder builder) {
        this.id = builder.id;
        this.mapModels = builder.mapModels;
        // The position is fixed once here, so later changes to child items do not move the bundle.
        this.position = builder.getPosition();
        this.speed = builder.speed;
        this.bearing = builder.bearing;
    }

    public static final class Builder {

        private String id;
        private Collection<MapItemModel> mapModels;
        private Position position;
        private float speed;
        private float bearing;

        private static final float DEFAULT_SPEED = 0F;
        private static final float DEFAULT_BEARING = 0F;
        /**
         * Marks "no position given". A position equal to it, even one set explicitly, triggers the
         * computed centre.
         */
        private static final Position DEFAULT_POSITION = new Position(0D, 0D);

        public Builder(String id) {
            // id is checked for null only here.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            this.id = id;
            this.position = DEFAULT_POSITION;
            this.mapModels = new ArrayList<>();
            this.speed = DEFAULT_SPEED;
            this.bearing = DEFAULT_BEARING;
        }

        public BundleItemModel build() {
            return new BundleItemModel(this);
        }

        /**
         * Children at (10, 20) and (20, 40) give a bounds centre of (15, 30). With no children the
         * LatLngBounds builder holds no points and build throws IllegalStateException.
         */
        public Position getPosition() {
            if (DEFAULT_POSITION.equals(this.position)) {
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (final MapItemModel model : mapModels) {
                    builder.include(new LatLng(model.getMapPosition().getLatitude(), model.getMapPosition().getLongitude()));
                }
                final LatLng calculatedPosition = builder.build().getCenter();

                return new Position(calculatedPosition.latitude, calculatedPosition.longitude);
            }
            return this.position;
        }

        public Builder withBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withMapModel(MapItemModel mapModel) {
            this.mapModels.add(mapModel);
            return this;
        }

        public Builder withPosition(Position position) {
            this.position = position;
            return this;
        }

        public Builder withSpeed(float speed) {
            this.speed = speed;
            return this;
        }
    }
}
