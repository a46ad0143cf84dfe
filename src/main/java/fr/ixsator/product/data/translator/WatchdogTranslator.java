package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.Watchdog;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Translator for watchdog API responses into domain models.
 * 
 * <p>
 * Responsibilities:
 * <ul>
 * <li>Parse watchdog UUIDs from API responses</li>
 * <li>Create domain ScheduledWatchdog and Watchdog objects</li>
 * </ul>
 */
public class WatchdogTranslator {

    @Inject
    public WatchdogTranslator() {
    }

    /**
     * Translates a scheduled watchdog creation response to domain model.
     *
     * @param wdr        scheduled watchdog response from API
     * @param date       the watched date
     * @param timeRanges array of time range strings
     * @return a ScheduledWatchdog domain object
     */
    public ScheduledWatchdog toScheduledWatchdog(CreateScheduledWatchDogResponse wdr, Date date, String[] timeRanges) {
        // UUID.fromString throws IllegalArgumentException on a malformed id and
        // NullPointerException on a null one. Nothing here catches either, so both reach the
        // caller.
        UUID uuid = UUID.fromString(wdr.resultUuidResponse.watchdogId);
        // date and timeRanges are passed through unchanged, and the last flag is always false on
        // creation.
        return new ScheduledWatchdog(uuid, date, timeRanges, false);
    }

    /**
     * Translates a watchdog creation response to domain model.
     *
     * @param wdr watchdog response from API
     * @return a Watchdog domain object
     */
    public Watchdog toWatchdog(CreateWatchdogResponse wdr) {
        UUID uuid = UUID.fromString(wdr.resultUuidResponse.watchdogId);
        // Same parsing rule as above, and the flag is likewise always false.
        return new Watchdog(uuid, false);
    }
}
