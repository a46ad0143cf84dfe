/*
 * Holds a String requestId and an untyped fares List in final fields; note that the constructor
 * takes requestId first.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class FaresAnswer {

    public final List fares;

    public final String requestId;

    public FaresAnswer(String requestId, List fares) {
        this.fares = fares;

        this.requestId = requestId;
    }

}
