/*
 * Wraps one Google Maps Polygon behind MapShapeView, next to an id the caller chooses. getId
 * returns that id and getViewId returns the map's own polygon id, so the two need not match.
 * update copies a PolygonShapeModel's PolygonOptions onto the live polygon, and remove takes it
 * off the map.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * A Google Maps polygon.
 */
public class PolygonShapeView implements MapShapeView {

    private final String id;
    private final Polygon polygon;

    public PolygonShapeView(String id, Polygon polygon) {
        this.id = id;
        this.polygon = polygon;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getViewId() {
        return polygon.getId();
    }

    public Polygon getPolygon() {
        return polygon;
    }

    /**
     * With optimized updates, the outline and holes are set again only when they changed.
     */
    @Override
    public void update(MapShapeModel mapShapeModel) {
        // Any other MapShapeModel fails this cast with ClassCastException, so the caller must pair
        // this view with a PolygonShapeModel.
        PolygonShapeModel polygonShapeModel = (PolygonShapeModel) mapShapeModel;
        PolygonOptions polygonOptions = polygonShapeModel.getPolygonOptions();

        boolean optimized = polygonShapeModel.isUpdateOptimized();
        // List.equals walks both point lists in order, so the check costs one pass, and the same
        // points in another order still count as changed.
        if (!optimized || !polygon.getPoints().equals(polygonOptions.getPoints())) {
            polygon.setPoints(polygonOptions.getPoints());
        }
        if (!optimized || !polygon.getHoles().equals(polygonOptions.getHoles())) {
            polygon.setHoles(polygonOptions.getHoles());
        }
        // Stroke, fill, z-index and flag setters run on every call, optimized or not.
        polygon.setStrokeWidth(polygonOptions.getStrokeWidth());
        polygon.setStrokeColor(polygonOptions.getStrokeColor());
        polygon.setFillColor(polygonOptions.getFillColor());
        polygon.setZIndex(polygonOptions.getZIndex());
        polygon.setVisible(polygonOptions.isVisible());
        polygon.setGeodesic(polygonOptions.isGeodesic());
        polygon.setClickable(polygonOptions.isClickable());
        polygon.setStrokeJointType(polygonOptions.getStrokeJointType());
        polygon.setStrokePattern(polygonOptions.getStrokePattern());
    }

    @Override
    public void remove() {
        polygon.remove();
    }
}
