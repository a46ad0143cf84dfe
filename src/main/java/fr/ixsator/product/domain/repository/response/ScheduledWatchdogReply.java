/*
 * Result of a scheduled-watchdog request: a status code and the watchdog.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class ScheduledWatchdogReply {


    /**
     * Status-only form uses ScheduledWatchdog.NO_OP as a placeholder in place of null.
     */
    public ScheduledWatchdogReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.watchdog = ScheduledWatchdog.NO_OP;
    }

    public ScheduledWatchdogReply(StatusCodeType statusCode, ScheduledWatchdog watchdog) {
        this.statusCode = statusCode;
        this.watchdog = watchdog;
    }

    public final StatusCodeType statusCode;
    public final ScheduledWatchdog watchdog;
}
