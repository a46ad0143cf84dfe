/*
 * Lists the TER workflow kinds with UNKNOWN first, exposed as a Kotlin EnumEntries built once from
 * values() and returned by every getEntries call.
 */
package fr.ixsator.product.domain.model.ter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TerWorkflowType {
    UNKNOWN,
    BY_TRIP,
    BY_SUBSCRIPTION,
    BY_CATALOGUE;

    private static final EnumEntries<TerWorkflowType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TerWorkflowType> getEntries() {
        return ENTRIES;
    }
}
