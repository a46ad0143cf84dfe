/*
 * Wraps one Google Maps Polyline behind MapShapeView, next to a caller-chosen id that can differ
 * from the map's id given by getViewId. update pushes a PolylineShapeModel's PolylineOptions onto
 * the live line, and remove takes it off the map.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * A Google Maps polyline.
 */
public class PolylineShapeView implements MapShapeView {

    private final String id;
    private final Polyline polyline;

    public PolylineShapeView(String id, Polyline polyline) {
        this.id = id;
        this.polyline = polyline;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getViewId() {
        return polyline.getId();
    }

    public Polyline getPolyline() {
        return polyline;
    }

    /**
     * With optimized updates, the points are set again only when they changed.
     */
    @Override
    public void update(MapShapeModel mapShapeModel) {
        // A model of any other type fails this cast with ClassCastException.
        PolylineShapeModel polylineShapeModel = (PolylineShapeModel) mapShapeModel;
        PolylineOptions polylineOptions = polylineShapeModel.getPolylineOptions();

        // When the update is not optimized, the left operand is true and the list comparison is
        // skipped; otherwise List.equals compares the points pairwise in order.
        if (!polylineShapeModel.isUpdateOptimized() || !polyline.getPoints().equals(polylineOptions.getPoints())) {
            polyline.setPoints(polylineOptions.getPoints());
        }
        // Width, colour, z-index, visibility and the other flags are copied on every call.
        polyline.setWidth(polylineOptions.getWidth());
        polyline.setColor(polylineOptions.getColor());
        polyline.setZIndex(polylineOptions.getZIndex());
        polyline.setVisible(polylineOptions.isVisible());
        polyline.setGeodesic(polylineOptions.isGeodesic());
        polyline.setClickable(polylineOptions.isClickable());
        polyline.setPattern(polylineOptions.getPattern());
    }

    @Override
    public void remove() {
        polyline.remove();
    }
}
