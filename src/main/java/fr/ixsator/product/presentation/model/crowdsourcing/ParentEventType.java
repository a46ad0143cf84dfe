/*
 * Lists the two parent categories of crowdsourced events, trip and stop. Each has a numeric id and
 * an Android string resource for its label, and both can be used as adapter items.
 */
package fr.ixsator.product.presentation.model.crowdsourcing;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.model.AdapterItem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParentEventType implements AdapterItem {
    TRIP_EVENT_NATURE(0, R.string.crowdsourcing_trip_event_nature),
    STOP_EVENT_NATURE(1, R.string.crowdsourcing_stop_event_nature);
    
    /**
     * Built once from values() when the enum is initialized, so getEntries() returns the same
     * list, in declaration order, on every call.
     */
    private static final EnumEntries<ParentEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int resLabel;
    
    ParentEventType(int id, int resLabel) {
        this.id = id;
        this.resLabel = resLabel;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResLabel() {
        return this.resLabel;
    }

    public static EnumEntries<ParentEventType> getEntries() {
        return $ENTRIES;
    }
}
