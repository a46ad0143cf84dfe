/*
 * Plays simple view animations. The two flag-based methods pick an animation resource from a
 * boolean, load it with the view's context and start it on the view, keeping its end state.
 * rotateView instead turns the view through its property animator.
 */
package fr.ixsator.product.presentation.infrastructure.animation;

import fr.ixsator.product.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import javax.inject.Inject;

public class AnimationManagerImpl implements AnimationManager {

    public int animationStyle = 0;
    public boolean animationEnabled = true;

    @Inject
    public AnimationManagerImpl() {
        super();
    }

    @Override
    public void animateSwitch(boolean isExpanded, View view, int expand, int collapse) {
        Animation animation;
        // expand and collapse are animation resource ids; true selects expand, false selects
        // collapse.
        if (isExpanded) {
            animation = AnimationUtils.loadAnimation(view.getContext(), expand);
        } else {
            animation = AnimationUtils.loadAnimation(view.getContext(), collapse);
        }
        // Keeps the final transformation after the animation ends; without it the view would jump
        // back to its starting look.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    public void animateVisibility(View view, boolean isVisible) {
        int animationId;
        if (isVisible) {
            animationId = R.anim.visibility_show;
        } else {
            animationId = R.anim.visibility_hide;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    public void rotateView(View view, boolean clockwise) {
        // rotationBy adds to the current rotation, so two clockwise calls reach 360 degrees, and a
        // clockwise call followed by a counter-clockwise one brings the view back to where it
        // started.
        view.animate().rotationBy(clockwise ? 180f : -180f).start();
    }

}
