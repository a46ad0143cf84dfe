/*
 * Result of a favorites request: a status code and a list of favorite trip points.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

public class SpecificFavoriteReply {

    /**
     * Status-only form allocates a new empty list for each reply rather than sharing a static
     * default.
     */
    public SpecificFavoriteReply(StatusCodeType statusCode) {
        this.statusCode = statusCode;
        this.favorites = new ArrayList<>();
    }

    public SpecificFavoriteReply(StatusCodeType statusCode, List<TripPoint> favorites) {
        this.statusCode = statusCode;
        this.favorites = favorites;
    }

    public List<TripPoint> getFavorites() {
        return favorites;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public final StatusCodeType statusCode;
    public final List<TripPoint> favorites;

}
