/*
 * Builds one animator for each animated property of a Google Maps marker or circle. Each method
 * asks the InterpolatorFactory for the value interpolator that fits the property, wraps it into a
 * TypeEvaluator with InterpolationEvaluatorFactory, and passes that with a new LinearInterpolator
 * and the target object to the animator's constructor. Every call creates its own interpolator and
 * evaluator.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.google.CirclePositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.CircleSizeAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;

/**
 * Creates the animators of the map objects: positions move along the great circle, radii linearly
 * and bearings the short way round, all with linear timing.
 */
public class MapAnimatorFactory {

    /**
     * Supplies the interpolation rule for each value type; every create method asks it for a new
     * interpolator.
     */
    private final InterpolatorFactory interpolatorFactory;
    private final InterpolationEvaluatorFactory interpolationEvaluatorFactory;

    public MapAnimatorFactory(InterpolatorFactory interpolatorFactory, InterpolationEvaluatorFactory interpolationEvaluatorFactory) {
        this.interpolatorFactory = interpolatorFactory;
        this.interpolationEvaluatorFactory = interpolationEvaluatorFactory;
    }

    /**
     * Marker and circle position animators use the same LatLng interpolator, so both kinds of
     * object follow the same path between two points.
     */
    public MarkerPositionAnimator createMarkerPositionAnimator(Marker marker) {
        return new MarkerPositionAnimator(
                interpolationEvaluatorFactory.createEvaluator(interpolatorFactory.createLatLngInterpolator()),
                new LinearInterpolator(), marker);
    }

    /**
     * The bearing interpolator works in Float degrees; MarkerItemView hands this animator the
     * model's bearing as its target.
     */
    public MarkerBearingAnimator createMarkerBearingAnimator(Marker marker) {
        return new MarkerBearingAnimator(
                interpolationEvaluatorFactory.createEvaluator(interpolatorFactory.createBearingInterpolator()),
                new LinearInterpolator(), marker);
    }

    public CirclePositionAnimator createCirclePositionAnimator(Circle circle) {
        return new CirclePositionAnimator(
                interpolationEvaluatorFactory.createEvaluator(interpolatorFactory.createLatLngInterpolator()),
                new LinearInterpolator(), circle);
    }

    /**
     * The radius is animated with the Double interpolator, since a Circle's radius is a double.
     */
    public CircleSizeAnimator createCircleSizeAnimator(Circle circle) {
        return new CircleSizeAnimator(
                interpolationEvaluatorFactory.createEvaluator(interpolatorFactory.createDoubleInterpolator()),
                new LinearInterpolator(), circle);
    }
}
