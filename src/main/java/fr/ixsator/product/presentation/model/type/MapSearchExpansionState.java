/*
 * Models the two states of the map search panel, giving each a numeric id, the visibility flag for
 * the results view, the search icon drawable and the accessibility string. swap toggles between
 * the two states, and the getters expose those values.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.product.R;
import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapSearchExpansionState {
    EXPANDED(0, View.VISIBLE, R.drawable.ic_map_search_expanded, R.string.map_search_expanded_accessibility_text),
    COLLAPSED(1, View.GONE, R.drawable.ic_map_search_collapsed, R.string.map_search_collapsed_accessibility_text);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    /**
     * [View.VISIBLE] ou [View.GONE]
     */
    private final int resultVisibility;

    /**
     * Icône associée à l'état
     */
    private final int searchViewIcon;
    private final int accessibilityText;

    /**
     * The icon arrives as res and is stored in searchViewIcon.
     */
    MapSearchExpansionState(int id, int resultVisibility, int res, int accessibilityText) {
        this.id = id;
        this.resultVisibility = resultVisibility;
        searchViewIcon = res;
        this.accessibilityText = accessibilityText;
    }

    public int getAccessibilityText() {
        return accessibilityText;
    }

    public int getId() {
        return id;
    }

    public int getResultVisibility() {
        return resultVisibility;
    }

    public int getSearchViewIcon() {
        return searchViewIcon;
    }

    /**
     * With only two constants, COLLAPSED returns EXPANDED, and EXPANDED.swap() gives COLLAPSED,
     * whose resultVisibility is View.GONE.
     */
    public MapSearchExpansionState swap() {
        return this == EXPANDED ? COLLAPSED : EXPANDED;
    }

    public static EnumEntries<MapSearchExpansionState> getEntries() {
        return $ENTRIES;
    }
}
