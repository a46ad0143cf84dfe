/*
 * Two display modes of the map fragment, each carrying an integer id, 0 or 1, returned by getId.
 */
package fr.ixsator.product.presentation.model.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapFragmentVisualState {
    DEFAULT(0),
    FULL_SCREEN(1);

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<MapFragmentVisualState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    MapFragmentVisualState(int i) {
        id = i;
    }

    public final int getId() {
        return id;
    }

    public final boolean isFullMap() {
        return this == MapFragmentVisualState.FULL_SCREEN;
    }

    public static EnumEntries<MapFragmentVisualState> getEntries() {
        return $ENTRIES;
    }
}
