/*
 * Reads and deletes take a UUID, while the two creation calls take descriptive fields instead, and
 * each operation returns its own reply type.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;

import java.util.Date;
import java.util.UUID;

/**
 * Creates, reads and deletes watchdogs and scheduled watchdogs.
 */
public interface WatchdogProvider {
    GetScheduledWatchdogReply getScheduledWatchdog(UUID watchdogUuid);

    /**
     * dayOfWeek is an int, time is a Date and lines is a String array.
     */
    ScheduledWatchdogReply createScheduledWatchdog(String label, String reference, int dayOfWeek, Date time, String[] lines, String direction);

    /**
     * Takes a stopArea String and an int duration, with no UUID.
     */
    WatchdogReply createWatchdog(String stopArea, String reference, int duration, String appServerAuthenticationKey);

    ScheduledWatchdogReply deleteScheduledWatchdog(UUID watchdogUUId);

    WatchdogReply deleteWatchdog(UUID watchdogUUId);
}
