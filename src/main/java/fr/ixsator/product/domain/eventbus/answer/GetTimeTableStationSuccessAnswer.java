/*
 * Wraps an untyped timetable List, kept as passed in, in a final field with a getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.List;

public class GetTimeTableStationSuccessAnswer {
    public final List timetable;

    public GetTimeTableStationSuccessAnswer(List timetable) {
        this.timetable = timetable;
    }

    public List getTimetable() {
        return timetable;
    }
}
