/*
 * Converts passing-time responses into NextPassingTimeHours values. For each response it picks the
 * most reliable time available, turns that amount into a date through DateTimeManager using the
 * timetable date, and fills in defaults for missing optional fields. toHours and translateList use
 * the response's own destination and a false accessibility default, while buildHours lets the
 * caller supply both.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.NextPassingTimeResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.type.RestrictionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NextPassingTimeTranslator {

    public final DateTimeManager dateTimeManager;

    @Inject
    public NextPassingTimeTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Tiers are tried in order: real, predicted, aimed, theoretical, with arrival before departure
     * in each tier. With real arrival null, real departure 600 and predicted arrival 590, the
     * result is 600.
     */
    public final Integer getBestTime(NextPassingTimeResponse nextPassingTimeResponse) {
        if (nextPassingTimeResponse.realArrivalTime != null || nextPassingTimeResponse.realDepartureTime != null) {
            return nextPassingTimeResponse.realArrivalTime != null ? nextPassingTimeResponse.realArrivalTime : nextPassingTimeResponse.realDepartureTime;
        } else if (nextPassingTimeResponse.predictedArrivalTime != null || nextPassingTimeResponse.predictedDepartureTime != null) {
            return nextPassingTimeResponse.predictedArrivalTime != null ? nextPassingTimeResponse.predictedArrivalTime : nextPassingTimeResponse.predictedDepartureTime;
        } else if (nextPassingTimeResponse.aimedArrivalTime != null || nextPassingTimeResponse.aimedDepartureTime != null) {
            return nextPassingTimeResponse.aimedArrivalTime != null ? nextPassingTimeResponse.aimedArrivalTime : nextPassingTimeResponse.aimedDepartureTime;
        } else {
            // Only in the theoretical tier is an arrival of 0 treated as absent, falling back to
            // the departure time, which may itself be null.
            return nextPassingTimeResponse.theoricArrivalTime != null && nextPassingTimeResponse.theoricArrivalTime != 0 ? nextPassingTimeResponse.theoricArrivalTime : nextPassingTimeResponse.theoricDepartureTime;
        }
    }

    /**
     * This is true exactly when getBestTime answered from the real or predicted tier.
     */
    public final boolean hasRealOrPredictedTime(NextPassingTimeResponse nextPassingTimeResponse) {
        return nextPassingTimeResponse.realArrivalTime != null
            || nextPassingTimeResponse.realDepartureTime != null
            || nextPassingTimeResponse.predictedArrivalTime != null
            || nextPassingTimeResponse.predictedDepartureTime != null;
    }

    public NextPassingTimeHours toHours(NextPassingTimeResponse nextPassingTimeResponse, Date timeTableDate) {
        return buildHours(nextPassingTimeResponse, timeTableDate, nextPassingTimeResponse.destination, false);
    }

    public NextPassingTimeHours buildHours(NextPassingTimeResponse nextPassingTimeResponse, Date timeTableDate, String timeTableDestination, boolean defaultAccessible) {
        Integer bestTime = getBestTime(nextPassingTimeResponse);
        boolean hasRealOrPredicted = hasRealOrPredictedTime(nextPassingTimeResponse);
        // A null accessibility flag takes the caller's default, which is false when reached
        // through toHours.
        boolean accessible =  nextPassingTimeResponse.isAccessible == null ? defaultAccessible : nextPassingTimeResponse.isAccessible;
        // Missing disruption and cancellation flags both count as false.
        boolean isDisrupted = nextPassingTimeResponse.isDisrupted != null && nextPassingTimeResponse.isDisrupted;
        boolean isCancelled = nextPassingTimeResponse.isCancelled != null && nextPassingTimeResponse.isCancelled;
        String trainNumber = nextPassingTimeResponse.trainNumber == null ? "" : nextPassingTimeResponse.trainNumber;
        // A missing train number becomes "" and a missing order becomes -1, so the result never
        // holds null for these fields.
        int order = nextPassingTimeResponse.order == null ? -1 : nextPassingTimeResponse.order;
        // The chosen time is an amount that DateTimeManager adds to the timetable date, and the
        // restriction is mapped through RestrictionType.fromValue.
        return new NextPassingTimeHours(
            String.valueOf(nextPassingTimeResponse.vehicleJourneyId),
            dateTimeManager.addAmountToDate(bestTime, timeTableDate),
            timeTableDestination,
            hasRealOrPredicted,
            RestrictionType.fromValue(nextPassingTimeResponse.restriction),
            accessible,
            trainNumber,
            isDisrupted,
            isCancelled,
            order
        );
    }

    public List<NextPassingTimeHours> translateList(List<NextPassingTimeResponse> nextPassingTimeResponses, Date timeTableDate) {
        List<NextPassingTimeHours> nextPassingTimes = new ArrayList<>();
        // A null list yields an empty result, and the output keeps the input order one-to-one.
        if(nextPassingTimeResponses != null) {
            for (NextPassingTimeResponse nextPassingTimeResponse : nextPassingTimeResponses) {
                nextPassingTimes.add(toHours(nextPassingTimeResponse, timeTableDate));
            }
        }
        return nextPassingTimes;
    }

}
