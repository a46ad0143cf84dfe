/*
 * Pairs an int tripPointId with an untyped list of real times; only realTimes has a getter, so
 * tripPointId is read from its field.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetTripPointRealTimeAnswer {

    public final int tripPointId;
    public final List realTimes;

    public GetTripPointRealTimeAnswer(int tripPointId, List realTimes) {
        this.tripPointId = tripPointId;
        this.realTimes = realTimes;
    }

    public List getRealTimes() {
        return realTimes;
    }
}
