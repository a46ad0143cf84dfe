/*
 * Three display states of a disruptions banner, with a Kotlin-style entries list built once from
 * values() when the enum loads.
 */
package fr.ixsator.product.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisruptionsBannerState {
    DISPLAYED,
    HIDDEN,
    CLOSED;

    private static final EnumEntries<DisruptionsBannerState> $ENTRIES;

    public static EnumEntries<DisruptionsBannerState> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
