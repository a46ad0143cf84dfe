/*
 * Lists the three states a tracking section can take, with a cached entries list returned by
 * getEntries.
 */
package fr.ixsator.product.presentation.model.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingSectionState {
    IN_PROGRESS,
    EXPIRED,
    FUTURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TrackingSectionState> getEntries() {
        return $ENTRIES;
    }
}
