package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

import java.util.Collection;

/**
 * Wraps the objects drawn on a Google map into the wrapper's views, under the model ids.
 */
public interface GoogleMapViewFactory {

    MapItemView createMarkerItem(String id, Marker marker);

    MapItemView createCircleItem(String id, Circle circle);

    MapItemView createBundleItem(String id, Collection<MapItemView> mapItemViews);

    MapShapeView createPolylineShape(String id, Polyline polyline);

    MapShapeView createPolygonShape(String id, Polygon polygon);
}
