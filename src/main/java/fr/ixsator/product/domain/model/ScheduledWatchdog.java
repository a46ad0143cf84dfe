/*
 * Holds a scheduled watchdog's id, validity end, watch days and pending-delete flag, with NO_OP as
 * a shared instance that has no values.
 */
package fr.ixsator.product.domain.model;

import java.util.Date;
import java.util.UUID;

public class ScheduledWatchdog {

    /**
     * Sentinel with a null id, end date and days and a false flag; check for it before using those
     * values.
     */
    public static final ScheduledWatchdog NO_OP = new ScheduledWatchdog();

    private final UUID id;
    private final Date validityEnd;
    private final String[] watchDays;
    private final boolean isDeletePending;

    private ScheduledWatchdog() {
        id = null;
        validityEnd = null;
        watchDays = null;
        isDeletePending = false;
    }

    public ScheduledWatchdog(
            UUID id,
            Date validityEnd,
            String[] watchDays,
            boolean isDeletePending) {
        this.id = id;
        this.validityEnd = validityEnd;
        // The Date and the days array are stored as given, so the caller can still change them.
        this.watchDays = watchDays;
        this.isDeletePending = isDeletePending;
    }

    public UUID getId() {
        return id;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }

    public String[] getWatchDays() {
        return watchDays;
    }

    public boolean isDeletePending() {
        return isDeletePending;
    }

}
