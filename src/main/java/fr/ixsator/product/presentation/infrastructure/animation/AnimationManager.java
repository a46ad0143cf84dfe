package fr.ixsator.product.presentation.infrastructure.animation;

import android.view.View;

public interface AnimationManager {

    /**
     * expand and collapse are animation resource ids, and isExpanded decides which one is played.
     */
    void animateSwitch(boolean isExpanded, View view, int expand, int collapse);

    void animateVisibility(View view, boolean isVisible);

    /**
     * Turns the view by half a turn, clockwise or not.
     */
    void rotateView(View view, boolean clockwise);

}
