/*
 * Keeps one Google Maps Circle in step with its CircleItemModel. On update, the centre and radius
 * either go to the shared MapAnimationHandler under this item's id, or are set at once after any
 * queued animation of them is cancelled. Stroke, fill, z-index, visibility and clickability are
 * set directly either way. remove clears every animation for the id before the circle leaves the
 * map.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.google.CirclePositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.CircleSizeAnimator;

import java.util.Collection;
import java.util.Collections;

/**
 * A Google Maps circle. For an animated model, the centre and radius are handed to the
 * MapAnimationHandler under the item id.
 */
public class CircleItemView implements MapItemView {

    private final String id;
    private final Circle circle;
    private final MapAnimationHandler mapAnimationHandler;
    /**
     * Both animators are built for this circle alone and are passed to the handler together with
     * the id.
     */
    private final CirclePositionAnimator positionAnimator;
    private final CircleSizeAnimator sizeAnimator;

    public CircleItemView(String id,
                          Circle circle,
                          MapAnimationHandler mapAnimationHandler,
                          CirclePositionAnimator positionAnimator,
                          CircleSizeAnimator sizeAnimator) {
        this.id = id;
        this.circle = circle;
        this.mapAnimationHandler = mapAnimationHandler;
        this.positionAnimator = positionAnimator;
        this.sizeAnimator = sizeAnimator;
    }

    @Override
    public String getId() {
        return id;
    }

    public Circle getCircle() {
        return circle;
    }

    @Override
    public Collection<String> getViewIds() {
        return Collections.singletonList(circle.getId());
    }

    @Override
    public void update(MapItemModel mapItemModel) {
        // A model that is not a CircleItemModel throws ClassCastException, so the model type must
        // not change for a given id.
        CircleItemModel circleItemModel = (CircleItemModel) mapItemModel;
        CircleOptions circleOptions = circleItemModel.getCircleOptions();

        if (circleItemModel.isAnimated()) {
            // In this branch the circle's centre and radius are not set; they change only when the
            // handler runs the queued animators.
            mapAnimationHandler.add(id, positionAnimator, circleOptions.getCenter());
            mapAnimationHandler.add(id, sizeAnimator, circleOptions.getRadius());
        } else {
            // Cancelling first keeps a pending animation from later overriding the values set just
            // below.
            mapAnimationHandler.remove(id, positionAnimator);
            mapAnimationHandler.remove(id, sizeAnimator);
            circle.setCenter(circleOptions.getCenter());
            circle.setRadius(circleOptions.getRadius());
        }

        // These properties are never animated; they are applied at once in both branches.
        circle.setStrokeWidth(circleOptions.getStrokeWidth());
        circle.setStrokeColor(circleOptions.getStrokeColor());
        circle.setFillColor(circleOptions.getFillColor());
        circle.setZIndex(circleOptions.getZIndex());
        circle.setVisible(circleOptions.isVisible());
        circle.setClickable(circleOptions.isClickable());
    }

    @Override
    public void remove() {
        // Drops the position and size animators together, so neither can touch the circle after it
        // is removed.
        mapAnimationHandler.removeAll(id);
        circle.remove();
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> viewType) {
        // A circle holds no nested views, so only this view's own type can match.
        return viewType.isInstance(this);
    }

    @Override
    public <T extends MapItemView> T getViewOfType(Class<T> viewType) {
        return viewType.isInstance(this) ? viewType.cast(this) : null;
    }
}
