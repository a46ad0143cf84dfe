/*
 * Immutable polygon shape made of an id, the caller's PolygonOptions and an update-optimization
 * flag, built through its nested Builder. The builder requires a non-null id and non-null options,
 * and leaves the flag false unless hasOptimizedUpdates is called.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolygonOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

public class PolygonShapeModel implements MapShapeModel {

    private final String id;
    /**
     * Held by reference, so changes the caller later makes to this PolygonOptions are seen through
     * getPolygonOptions.
     */
    private final PolygonOptions polygonOptions;
    private final boolean isUpdateOptimized;

    @Override
    public String getId() {
        return id;
    }

    public PolygonOptions getPolygonOptions() {
        return polygonOptions;
    }

    @Override
    public MapShapeModelType getType() {
        return MapShapeModelType.POLYGON;
    }

    public boolean isUpdateOptimized() {
        return isUpdateOptimized;
    }

    private PolygonShapeModel(Builder builder) {
        this.id = builder.id;
        this.polygonOptions = builder.polygonOptions;
        this.isUpdateOptimized = builder.isUpdateOptimized;
    }

    public static final class Builder {

        /**
         * id and options are final in the builder, so only the flag can change after construction.
         */
        private final String id;
        private final PolygonOptions polygonOptions;
        private boolean isUpdateOptimized;

        private static final boolean DEFAULT_IS_UPDATE_OPTIMIZED = false;

        public Builder(String id, PolygonOptions polygonOptions) {
            // Guava checkNotNull throws NullPointerException carrying the given message.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(polygonOptions, "Model Polygon Options cannot be null");

            this.id = id;
            this.polygonOptions = polygonOptions;
            this.isUpdateOptimized = DEFAULT_IS_UPDATE_OPTIMIZED;

        }

        /**
         * Each call creates a new model from the builder's current flag value.
         */
        public PolygonShapeModel build() {
            return new PolygonShapeModel(this);
        }

        public Builder hasOptimizedUpdates(boolean optimizeUpdates) {
            this.isUpdateOptimized = optimizeUpdates;
            return this;
        }
    }
}
