/*
 * Fetches a station's timetable over HTTP and turns the server response into a domain reply. The
 * request maker returns a response body, and its numeric status code is mapped to a
 * StatusCodeType. Only on a success status is the body passed to the station translator. An I/O
 * failure or a missing body becomes a status-only reply instead of an exception.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.GetTimeTableStationResponse;
import fr.ixsator.product.data.translator.StationTranslator;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;
import fr.ixsator.product.domain.repository.response.GetTimeTableStationReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebStationProvider implements StationProvider {
    private static final String TAG = WebStationProvider.class.getSimpleName();
    private final HttpRequestMaker httpRequestMaker;
    /**
     * Set once by the constructor and sent as the item limit with every timetable request; it is a
     * boxed Integer and nothing here checks it for null.
     */
    private Integer maxItemsByType;
    private final StationTranslator stationTranslator;

    public WebStationProvider(HttpRequestMaker httpRequestMaker, StationTranslator stationTranslator, Integer maxItemsByType) {
        this.httpRequestMaker = httpRequestMaker;
        this.stationTranslator = stationTranslator;
        this.maxItemsByType = maxItemsByType;
    }

    @Override
    public GetTimeTableStationReply getTimeTableStation(int i, String str) {
        // This default is kept when the request throws IOException, so a network failure is
        // reported as NETWORK_ISSUE.
        GetTimeTableStationReply getTimeTableStationReply = new GetTimeTableStationReply(StatusCodeType.NETWORK_ISSUE);
        try {
            GetTimeTableStationResponse getTimeTableStationResponse = (GetTimeTableStationResponse) this.httpRequestMaker.processGetStationTimeTableHttpRequest(i, this.maxItemsByType, str).getBody();
            if (getTimeTableStationResponse != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(getTimeTableStationResponse.statusCode);
                // A non-success status skips translation entirely, so the reply carries the status
                // but no stations.
                getTimeTableStationReply = statusCodeType.isSuccess() ? new GetTimeTableStationReply(this.stationTranslator.translateStations(getTimeTableStationResponse), statusCodeType) : new GetTimeTableStationReply(statusCodeType);
            } else {
                // A request that completed but produced no body is reported as UNKNOWN_ERROR,
                // which keeps it apart from the network case.
                getTimeTableStationReply = new GetTimeTableStationReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch (IOException e) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e);
        }
        return getTimeTableStationReply;
    }
}
