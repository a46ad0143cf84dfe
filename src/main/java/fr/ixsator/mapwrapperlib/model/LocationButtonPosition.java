/*
 * Each corner holds one horizontal and one vertical RelativeLayout alignment rule for placing the
 * location button.
 */
package fr.ixsator.mapwrapperlib.model;

import android.widget.RelativeLayout;

/**
 * Corner of the map where the location button goes, as the two RelativeLayout rules that put it
 * there.
 */
public enum LocationButtonPosition {
    TOP_LEFT(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP),
    TOP_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP),
    BOTTOM_LEFT(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM),
    BOTTOM_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM);

    /**
     * A RelativeLayout rule constant such as ALIGN_PARENT_LEFT, not a pixel offset; both values
     * are needed to pin a corner.
     */
    private final int leftRightPosition;
    private final int topBottomPosition;

    LocationButtonPosition(int leftRightPosition, int topBottomPosition) {
        this.leftRightPosition = leftRightPosition;
        this.topBottomPosition = topBottomPosition;
    }

    public int getLeftRightPosition() {
        return leftRightPosition;
    }

    public int getTopBottomPosition() {
        return topBottomPosition;
    }
}
