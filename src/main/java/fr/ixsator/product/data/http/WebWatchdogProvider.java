/*
 * Implements the watchdog provider over HTTP. Each create and delete method sends one request
 * through HttpRequestMaker and wraps the status code read from the response body in a reply. A
 * method falls back to NETWORK_ISSUE when the request throws IOException and to UNKNOWN_ERROR when
 * no body comes back. On a successful create, WatchdogTranslator builds the domain watchdog from
 * the response, while deletes return only a status. DateTimeManager is used only to turn the
 * scheduled time into the string that is sent.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.repository.response.GetScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.GetWatchdogReply;
import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebWatchdogProvider implements WatchdogProvider {

    private static final String TAG = WebWatchdogProvider.class.getSimpleName();

    private final HttpRequestMaker httpRequestMaker;
    private final WatchdogTranslator watchdogTranslator;
    private final DateTimeManager dateTimeManager;

    public WebWatchdogProvider(HttpRequestMaker httpRequestMaker, WatchdogTranslator watchdogTranslator, DateTimeManager dateTimeManager) {
        this.httpRequestMaker = httpRequestMaker;
        this.watchdogTranslator = watchdogTranslator;
        this.dateTimeManager = dateTimeManager;
    }

    @Override
    public GetScheduledWatchdogReply getScheduledWatchdog(UUID watchdogUuid) {
        throw new UnsupportedOperationException();
    }

    public GetWatchdogReply getWatchdog(UUID watchdogUuid) {
        throw new UnsupportedOperationException();
    }

    /**
     * The Date is sent as the string produced by formatLongDate. The original Date and the lines
     * array are then handed to toScheduledWatchdog together with the response.
     */
    @Override
    public ScheduledWatchdogReply createScheduledWatchdog(String label, String reference, int dayOfWeek, Date time, String[] lines, String direction) {
        Logger log = Logger.getLogger(TAG);
        // Kept and returned when the request throws IOException.
        ScheduledWatchdogReply reply = new ScheduledWatchdogReply(StatusCodeType.NETWORK_ISSUE);

        try {
            // The server receives this formatted string, not the Date object.
            String dateAsString = dateTimeManager.formatLongDate(time);

            HttpCallback<CreateScheduledWatchDogResponse> callback = httpRequestMaker.processCreateScheduledWatchdogRequest(label, reference,
                    dayOfWeek, dateAsString, lines, direction);

            CreateScheduledWatchDogResponse response = callback.getBody();

            if (response != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(response.statusCode);
                if (statusCodeType.isSuccess()) {
                    reply = new ScheduledWatchdogReply(statusCodeType, watchdogTranslator.toScheduledWatchdog(response, time, lines));
                } else {
                    reply = new ScheduledWatchdogReply(statusCodeType);
                }
            } else {
                reply = new ScheduledWatchdogReply(StatusCodeType.UNKNOWN_ERROR);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return reply;
    }

    /**
     * stopArea, reference, duration and appServerAuthenticationKey are forwarded unchanged. Only a
     * success status leads to toWatchdog, which receives the whole response.
     */
    @Override
    public WatchdogReply createWatchdog(String stopArea, String reference, int duration, String appServerAuthenticationKey) {
        Logger log = Logger.getLogger(TAG);
        WatchdogReply reply = new WatchdogReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<CreateWatchdogResponse> callback = httpRequestMaker.processCreateWatchdogRequest(stopArea, reference,
                    duration, appServerAuthenticationKey);

            CreateWatchdogResponse response = callback.getBody();

            if (response != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(response.statusCode);
                if (statusCodeType.isSuccess()) {
                    reply = new WatchdogReply(statusCodeType, watchdogTranslator.toWatchdog(response));
                } else {
                    reply = new WatchdogReply(statusCodeType);
                }
            } else {
                reply = new WatchdogReply(StatusCodeType.UNKNOWN_ERROR);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return reply;
    }

    /**
     * A body is required to get a status: a delete answered without a body is reported as
     * UNKNOWN_ERROR whatever its HTTP code. No translated data is attached, even on success.
     */
    @Override
    public ScheduledWatchdogReply deleteScheduledWatchdog(UUID watchdogUUId) {
        Logger log = Logger.getLogger(TAG);
        ScheduledWatchdogReply reply = new ScheduledWatchdogReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<DeleteScheduledWatchdogResponse> callback = httpRequestMaker.processDeleteScheduledWatchdogRequest(watchdogUUId);

            DeleteScheduledWatchdogResponse response = callback.getBody();

            if (response != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(response.statusCode);
                reply = new ScheduledWatchdogReply(statusCodeType);
            } else {
                reply = new ScheduledWatchdogReply(StatusCodeType.UNKNOWN_ERROR);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return reply;
    }


    /**
     * Same flow as deleteScheduledWatchdog, returning a WatchdogReply built only from the status
     * code in the body.
     */
    @Override
    public WatchdogReply deleteWatchdog(UUID watchdogUUId) {
        Logger log = Logger.getLogger(TAG);
        WatchdogReply reply = new WatchdogReply(StatusCodeType.NETWORK_ISSUE);

        try {
            HttpCallback<DeleteWatchdogResponse> callback = httpRequestMaker.processDeleteWatchdogRequest(watchdogUUId);

            DeleteWatchdogResponse response = callback.getBody();

            if (response != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(response.statusCode);
                reply = new WatchdogReply(statusCodeType);
            } else {
                reply = new WatchdogReply(StatusCodeType.UNKNOWN_ERROR);
            }

        } catch (IOException e) {
            log.log(Level.WARNING, "No response for request", e);
        }

        return reply;
    }

}
