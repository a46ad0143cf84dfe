/*
 * Final class carrying a list of trip points, the query String and a UUID requestId, each held in
 * a public final field and also returned by a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;
import java.util.UUID;

public final class GetTripPointsAnswer {

    public final List tripPoints;

    public final String query;

    public final UUID requestId;

    /**
     * Stores all three references exactly as passed in; none of them is checked for null.
     */
    public GetTripPointsAnswer(List tripPoints, String query, UUID requestId) {
        this.tripPoints = tripPoints;
        this.query = query;

        this.requestId = requestId;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public String getQuery() {
        return query;
    }

    public List getTripPoints() {
        return tripPoints;
    }
}
