package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;
import android.view.animation.LinearInterpolator;

/**
 * A class to keep all the needed value to update a given value using an {@link ObjectAnimator}.
 * Will be executed using a specific {@link TypeEvaluator} and a {@link LinearInterpolator}.
 *
 * @param <T> the animated object.
 * @param <V> the animated value.
 */
public abstract class MapAnimator<T, V> {

    /**
     * The object to be animated.
     */
    protected final T animatedObject;

    /**
     * The {@link TypeEvaluator} used to perform the value evaluation of the intermediate value.
     */
    protected final TypeEvaluator<V> typeEvaluator;

    /**
     * The time interpolator, or {@code null} if no time base interpolation is done.
     */
    protected final LinearInterpolator timeInterpolator;

    /**
     * The {@link Property} used to perform the {@link ObjectAnimator} creation.
     */
    protected final Property<T, V> property;

    /**
     * The property name to field to be modified.
     */
    protected final String propertyName;

    /**
     * Construct a new MapAnimator.
     *
     * @param animatedObject the animated object.
     * @param typeEvaluator  the evaluator to get the intermediate value evaluation.
     * @param classType      the class object of the type animated.
     */
    public MapAnimator(T animatedObject, TypeEvaluator<V> typeEvaluator, LinearInterpolator timeInterpolator, Class<T> classType, Class<V> gsonType, String propertyName) {
        this.animatedObject = animatedObject;
        this.typeEvaluator = typeEvaluator;
        this.timeInterpolator = timeInterpolator;
        // Property.of finds the getter and setter by name, for example "center" gives getCenter
        // and setCenter, and throws if the class has no such pair.
        property = Property.of(classType, gsonType, propertyName);
        this.propertyName = propertyName;
    }

    /**
     * Create a new animation with a value targeted. Should be built using {@link #property}.
     *
     * @param value the value of the animation target
     *
     * @return an {@link ObjectAnimator} which will be used.
     */
    public abstract ObjectAnimator createWithValue(V value);

    /**
     * Two animators are equal when they drive the same object and property name and share a
     * runtime class; evaluator and interpolator are ignored, which lets MapAnimationHandler swap
     * the target of an existing animator.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapAnimator<?, ?> that = (MapAnimator<?, ?>) o;
        return animatedObject.equals(that.animatedObject) && propertyName.equals(that.propertyName);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals for use as a HashMap and HashSet key; animatedObject and
        // propertyName must not be null.
        int result = animatedObject.hashCode();
        result = 31 * result + propertyName.hashCode();
        return result;
    }
}
