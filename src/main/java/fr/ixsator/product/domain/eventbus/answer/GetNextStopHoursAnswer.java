/*
 * Pairs an untyped list of hours with an int stopId; the constructor takes the list first, and
 * only hours has a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetNextStopHoursAnswer {

    public final List hours;

    public final int stopId;

    public GetNextStopHoursAnswer(List hours, int stopId) {
        this.hours = hours;
        this.stopId = stopId;
    }

    public List getHours() {
        return hours;
    }
}
