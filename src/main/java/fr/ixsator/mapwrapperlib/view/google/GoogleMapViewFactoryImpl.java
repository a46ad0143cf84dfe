/*
 * Wraps objects already added to a Google map into the wrapper's item and shape views. Marker and
 * circle views each get the single MapAnimationHandler held here, plus two new animators bound to
 * the wrapped object. Bundle views only hold the member views they are given, and polyline and
 * polygon views get no animators.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;

import java.util.Collection;

/**
 * Item views share the wrapper's MapAnimationHandler and get their own animators for the object they
 * wrap.
 */
public class GoogleMapViewFactoryImpl implements GoogleMapViewFactory {

    private final MapAnimationHandler mapAnimationHandler;
    private final MapAnimatorFactory mapAnimatorFactory;
    private final PositionMapper positionMapper;

    public GoogleMapViewFactoryImpl(MapAnimationHandler mapAnimationHandler,
                                    MapAnimatorFactory mapAnimatorFactory,
                                    PositionMapper positionMapper) {
        this.mapAnimationHandler = mapAnimationHandler;
        this.mapAnimatorFactory = mapAnimatorFactory;
        this.positionMapper = positionMapper;
    }

    @Override
    public MapItemView createMarkerItem(String id, Marker marker) {
        // Each call creates new animators for this marker, so two marker views never share an
        // animator, even though they share the handler.
        return new MarkerItemView(id, marker, mapAnimationHandler,
                mapAnimatorFactory.createMarkerPositionAnimator(marker),
                mapAnimatorFactory.createMarkerBearingAnimator(marker));
    }

    @Override
    public MapItemView createCircleItem(String id, Circle circle) {
        return new CircleItemView(id, circle, mapAnimationHandler,
                mapAnimatorFactory.createCirclePositionAnimator(circle),
                mapAnimatorFactory.createCircleSizeAnimator(circle));
    }

    @Override
    public MapItemView createBundleItem(String id, Collection<MapItemView> mapItemViews) {
        // This factory does not build the members; callers create the member views first and pass
        // them in.
        return new BundleItemView(id, mapItemViews);
    }

    @Override
    public MapShapeView createPolylineShape(String id, Polyline polyline) {
        // Shape views receive only the id and the map object.
        return new PolylineShapeView(id, polyline);
    }

    @Override
    public MapShapeView createPolygonShape(String id, Polygon polygon) {
        return new PolygonShapeView(id, polygon);
    }
}
