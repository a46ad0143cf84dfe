/*
 * Keeps one Google Maps Marker in step with its MarkerItemModel. On each update, position and
 * rotation are either queued on the shared MapAnimationHandler under the item id, or set directly
 * after any queued animation of that property is cancelled. All other marker options are copied
 * onto the marker every time, and the info window opens when the model asks and it is not already
 * open. remove cancels every queued animation for the id before taking the marker off the map.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;

import java.util.Collection;
import java.util.Collections;

/**
 * A Google Maps marker. Moves and rotations flagged as animated in the model are handed to the
 * MapAnimationHandler under the item id, and run when the wrapper starts that animation list.
 */
public class MarkerItemView implements MapItemView {

    private final String id;
    private final Marker marker;
    private final MapAnimationHandler mapAnimationHandler;
    /**
     * Built for this marker only; passed to the handler with the id for every animated move or
     * turn.
     */
    private final MarkerPositionAnimator positionAnimator;
    private final MarkerBearingAnimator bearingAnimator;

    public MarkerItemView(String id,
                          Marker marker,
                          MapAnimationHandler mapAnimationHandler,
                          MarkerPositionAnimator positionAnimator,
                          MarkerBearingAnimator bearingAnimator) {
        this.id = id;
        this.marker = marker;
        this.mapAnimationHandler = mapAnimationHandler;
        this.positionAnimator = positionAnimator;
        this.bearingAnimator = bearingAnimator;
    }

    @Override
    public String getId() {
        return id;
    }

    public Marker getMarker() {
        return marker;
    }

    @Override
    public Collection<String> getViewIds() {
        return Collections.singletonList(marker.getId());
    }

    @Override
    public void update(MapItemModel mapItemModel) {
        // A model that is not a MarkerItemModel throws ClassCastException, so the model type must
        // stay the same for an id.
        MarkerItemModel markerItemModel = (MarkerItemModel) mapItemModel;
        MarkerOptions markerOptions = markerItemModel.getMarkerOptions();

        if (markerItemModel.isMoveAnimated()) {
            // Only the target position is queued; the marker keeps its current position until the
            // handler runs the animation.
            mapAnimationHandler.add(id, positionAnimator, markerOptions.getPosition());
        } else {
            // Cancelling first keeps a queued move from later pulling the marker toward an older
            // target after the direct set below.
            mapAnimationHandler.remove(id, positionAnimator);
            marker.setPosition(markerOptions.getPosition());
        }

        // An animated rotation turns the marker to the model's bearing; otherwise the options'
        // rotation is applied as it is.
        if (markerItemModel.isRotateAnimated()) {
            // Going from 10 to 350 degrees, the bearing interpolator computes a delta of 340,
            // which is over 180 and so becomes -20: the marker turns 20 degrees back through 0.
            mapAnimationHandler.add(id, bearingAnimator, markerItemModel.getBearing());
        } else {
            // Cancelling a queued turn keeps it from overriding the rotation set directly below.
            mapAnimationHandler.remove(id, bearingAnimator);
            marker.setRotation(markerOptions.getRotation());
        }

        // Every remaining option is copied on each update, changed or not, so the marker matches
        // the latest model.
        marker.setIcon(markerOptions.getIcon());
        marker.setAlpha(markerOptions.getAlpha());
        marker.setAnchor(markerOptions.getAnchorU(), markerOptions.getAnchorV());
        marker.setInfoWindowAnchor(markerOptions.getInfoWindowAnchorU(), markerOptions.getInfoWindowAnchorV());
        marker.setFlat(markerOptions.isFlat());
        marker.setDraggable(markerOptions.isDraggable());
        marker.setZIndex(markerOptions.getZIndex());
        marker.setTitle(markerOptions.getTitle());
        marker.setSnippet(markerOptions.getSnippet());
        marker.setVisible(markerOptions.isVisible());

        // Checking isInfoWindowShown avoids reopening an open window; a false flag never closes a
        // window that is already open.
        if (markerItemModel.isHasToShowInfoWindow() && !marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void remove() {
        // Animations are cleared first so that no queued animator touches the marker after it is
        // removed.
        mapAnimationHandler.removeAll(id);
        marker.remove();
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> viewType) {
        // A marker holds no nested views, so only this view's own type can match.
        return viewType.isInstance(this);
    }

    @Override
    public <T extends MapItemView> T getViewOfType(Class<T> viewType) {
        return viewType.isInstance(this) ? viewType.cast(this) : null;
    }
}
