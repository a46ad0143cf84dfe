package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Base of the animators that move a map object: the animated value is its LatLng property.
 *
 * @param <T> the animated map object.
 */
public abstract class PositionAnimator<T> extends MapAnimator<T, LatLng> {

    public PositionAnimator(T animatedObject, Class<T> classType, String propertyName,
                            TypeEvaluator<LatLng> typeEvaluator, LinearInterpolator timeInterpolator) {
        super(animatedObject, typeEvaluator, timeInterpolator, classType, LatLng.class, propertyName);
    }
}
