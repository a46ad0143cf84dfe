/*
 * Immutable map padding for each side, read back through one getter per side.
 */
package fr.ixsator.mapwrapperlib.model;

/**
 * Padding of the map on each side. The constructor takes top first, as
 * InitParams.Builder.withDefaultMapPadding does.
 */
public class MapPadding {

    private final int topPadding;
    private final int leftPadding;
    private final int rightPadding;
    private final int bottomPadding;

    /**
     * The order is top, left, right, bottom, unlike the usual left, top, right, bottom of Android
     * padding calls, so swapped arguments compile without error.
     */
    public MapPadding(int topPadding, int leftPadding, int rightPadding, int bottomPadding) {
        this.topPadding = topPadding;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }
}
