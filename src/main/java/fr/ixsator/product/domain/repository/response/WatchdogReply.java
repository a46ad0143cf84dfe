/*
 * Result of a watchdog request: a status code and the watchdog.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class WatchdogReply {

    /**
     * Status-only form uses Watchdog.NO_OP as a placeholder watchdog in place of null.
     */
    public WatchdogReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.watchdog = Watchdog.NO_OP;
    }

    public WatchdogReply(StatusCodeType statusCode, Watchdog watchdog) {
        this.statusCode = statusCode;
        this.watchdog = watchdog;
    }

    public final StatusCodeType statusCode;
    public final Watchdog watchdog;
}
