package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A utility class to manage {@link MapAnimator} instances, allowing the caller to add animations and start them.
 * <p>
 * For each animation added with {@link #add(String, MapAnimator, Object)}, they will all be gathered together using a {@link android.animation.AnimatorSet}
 * when starting one.
 * <p>
 * The target value of an animator will get replaced if adding it again to the same list of animations with the same instance
 * of {@link MapAnimator}.
 * <p>
 * Animations can be removed using {@link #remove(String, MapAnimator)} or {@link #removeAll(String)} if needed.
 * <p>
 * Notes that this class will not notify changes if any animations are removed after starting one.
 */
public class MapAnimationHandler implements Animator.AnimatorListener {

    private static final String TAG = "MapAnimationHandler";

    /**
     * The database of all the animations to be started, as a mapping from{@link String} to a set of {@link MapAnimator}
     */
    private final Map<String, Set<MapAnimator>> mAnimations;

    /**
     * The database of the {@link MapAnimator} to the actual value which will be put in the {@link android.animation.ObjectAnimator}.
     */
    private final Map<MapAnimator, Object> mAnimatorValues;

    /**
     * A list of running animations, referenced per animation list name.
     */
    private final Map<String, Animator> mStartedAnimations;

    /**
     * Create a new MapAnimationHandler.
     */
    public MapAnimationHandler() {
        mAnimations = new HashMap<>();
        mAnimatorValues = new HashMap<>();
        mStartedAnimations = new HashMap<>();
    }

    /**
     * Set an animation to the given target, by adding the instance of {@link MapAnimator} to the list of animation with the given
     * animation name.
     * <p>
     * When the animation is started, the {@link AnimatorSet} returned will contain the all the animators built by the list of
     * {@link MapAnimator}, using the value added to the pool.
     *
     * @param animationName  the animation list name.
     * @param mapAnimator    the map animator.
     * @param targetPosition the final value of the animator.
     */
    public void add(String animationName, MapAnimator<?, ?> mapAnimator, Object targetPosition) {
        // A new animator equal to a listed one (same object and property name) is not added again:
        // the set keeps the first instance while the value map takes the new target.
        Set<MapAnimator> animations;
        if (mAnimations.containsKey(animationName)) {
            animations = mAnimations.get(animationName);
        } else {
            animations = new HashSet<>();
            mAnimations.put(animationName, animations);
        }
        animations.add(mapAnimator);
        // Target values are shared by all list names, so an animator in two lists starts in both
        // with the last target given.
        mAnimatorValues.put(mapAnimator, targetPosition);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the entry holding this exact set is removed, so a newer set started under the same
        // name stays tracked.
        if (mStartedAnimations.containsValue(animation)) {
            mStartedAnimations.values().remove(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Remove an animation to the list of animation which will be started when calling {@link #start(String, long)} with the
     * same animation list name.
     * <p>
     * If the instance of {@link MapAnimator} is not found, this method does nothing.
     *
     * @param animationName  the animation list name.
     * @param mapAnimator the instance of {@link MapAnimator} to be removed.
     */
    public void remove(String animationName, MapAnimator<?, ?> mapAnimator) {
        if (mAnimations.containsKey(animationName)) {
            mAnimations.get(animationName).remove(mapAnimator);
        }
        if (mAnimatorValues.containsKey(mapAnimator)) {
            // The target value is dropped for every list, even if the animator is still in another
            // one; an emptied set stays under its name.
            mAnimatorValues.remove(mapAnimator);
        }
    }

    /**
     * Remove all animations of the given animation list.
     *
     * @param animationName the animation list name.
     */
    public void removeAll(String animationName) {
        if (mAnimations.containsKey(animationName)) {
            Set<MapAnimator> mapAnimators = mAnimations.get(animationName);
            // This removes the target values of these animators for all lists, not only this one.
            mAnimatorValues.keySet().removeAll(mapAnimators);
            mAnimations.remove(animationName);
        }
    }

    /**
     * Starts the animator set with the given duration.
     * <p>
     * If a similar {@link AnimatorSet} associated with the animation name is already started, it will
     * be cancelled and replaced.
     *
     * @param animationName the animation list name.
     * @param delay         the duration of the animations
     *
     * @return an {@link AnimatorSet} which contains all the animations built with {@link MapAnimator}. Notes that
     * this object is returned even if no animation will run
     */
    public AnimatorSet start(String animationName, long delay) {
        // For an unknown name, this set is returned with no children and is never started.
        AnimatorSet animatorSet = new AnimatorSet();

        // Make sure that we will not have two identical animations running.
        if (mStartedAnimations.containsKey(animationName)) {
            // The previous set is cancelled first so two sets never drive the same properties at
            // once.
            mStartedAnimations.get(animationName).cancel();
            mStartedAnimations.remove(animationName);
        }

        if (mAnimations.containsKey(animationName)) {
            Collection<Animator> objectAnimators = new ArrayList<>();
            for (MapAnimator animator : mAnimations.get(animationName)) {
                // We take the last Target applied to the animator
                objectAnimators.add(animator.createWithValue(mAnimatorValues.get(animator)));
            }
            animatorSet.playTogether(objectAnimators);
            // Add myself to know when an animation has completed
            animatorSet.addListener(this);
            // Every child gets this length in milliseconds; delay is the duration, not a start
            // offset.
            animatorSet.setDuration(delay);
            animatorSet.start();
            // Recorded so a later start with the same name can cancel it; onAnimationEnd removes
            // it once it finishes.
            mStartedAnimations.put(animationName, animatorSet);
        }
        return animatorSet;
    }
}
