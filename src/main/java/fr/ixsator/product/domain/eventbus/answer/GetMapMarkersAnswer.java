/*
 * Wraps an untyped markers List, stored as passed in, in a final field with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetMapMarkersAnswer {

    public final List markers;

    public GetMapMarkersAnswer(List markers) {
        this.markers = markers;
    }

    public List getMarkers() {
        return markers;
    }

}
