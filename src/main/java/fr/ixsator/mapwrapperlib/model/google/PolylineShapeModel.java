/*
 * Immutable polyline shape made of an id, the caller's PolylineOptions and an update-optimization
 * flag, built through its nested Builder. The builder requires a non-null id and non-null options,
 * and leaves the flag false unless hasOptimizedUpdates is called.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

public class PolylineShapeModel implements MapShapeModel {

    private final String id;
    /**
     * Held by reference, so changes the caller later makes to this PolylineOptions are seen
     * through getPolylineOptions.
     */
    private final PolylineOptions polylineOptions;
    private final boolean isUpdateOptimized;

    @Override
    public String getId() {
        return id;
    }

    public PolylineOptions getPolylineOptions() {
        return polylineOptions;
    }

    @Override
    public MapShapeModelType getType() {
        return MapShapeModelType.POLYLINE;
    }

    public boolean isUpdateOptimized() {
        return isUpdateOptimized;
    }

    private PolylineShapeModel(Builder builder) {
        this.id = builder.id;
        this.polylineOptions = builder.polylineOptions;
        this.isUpdateOptimized = builder.isUpdateOptimized;
    }

    public static final class Builder {

        /**
         * id and options are final in the builder, so only the flag can change after construction.
         */
        private final String id;
        private final PolylineOptions polylineOptions;
        private boolean isUpdateOptimized;

        private static final boolean DEFAULT_IS_UPDATE_OPTIMIZED = false;

        public Builder(final String id, PolylineOptions polylineOptions) {
            // Guava checkNotNull throws NullPointerException carrying the given message.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(polylineOptions, "Model Polyline Options cannot be null");

            this.id = id;
            this.polylineOptions = polylineOptions;
            this.isUpdateOptimized = DEFAULT_IS_UPDATE_OPTIMIZED;
        }

        /**
         * Each call creates a new model from the builder's current flag value.
         */
        public PolylineShapeModel build() {
            return new PolylineShapeModel(this);
        }

        public Builder hasOptimizedUpdates(boolean optimizeUpdates) {
            this.isUpdateOptimized = optimizeUpdates;
            return this;
        }
    }
}
