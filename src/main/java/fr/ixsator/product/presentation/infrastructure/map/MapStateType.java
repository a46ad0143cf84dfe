/*
 * Two map states, MAP_STATIC and MAP_MOVING. Only MAP_STATIC reports stationary as true, and all
 * returns a fresh array of both.
 */
package fr.ixsator.product.presentation.infrastructure.map;

public enum MapStateType {
    MAP_STATIC(true), MAP_MOVING(false);
    public final boolean stationary;

    MapStateType(boolean stationary) {
        this.stationary = stationary;
    }

    public boolean isStationary() {
        return stationary;
    }

    public static MapStateType[] all() {
        return new MapStateType[]{MAP_STATIC, MAP_MOVING};
    }
}
