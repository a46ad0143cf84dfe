/*
 * Wraps an untyped List, stored as passed in, in a final field that getDisruptions also returns.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class DisruptionAnswer {

    public final List disruptions;

    public DisruptionAnswer(List disruptions) {
        this.disruptions = disruptions;
    }

    public List getDisruptions() {
        return disruptions;
    }
}
