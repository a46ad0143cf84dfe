package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.GetTimeTableStationResponse;
import fr.ixsator.product.data.http.response.TimeTableStationResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.TimeTableStation;
import fr.ixsator.product.domain.type.BoardingStatusType;
import fr.ixsator.product.domain.type.StationDirectionType;
import fr.ixsator.product.domain.type.VehicleType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Translator for station schedules API responses.
 * 
 * <p>
 * Converts API response objects to domain models for station timetables.
 * 
 * <p>
 * Delays not above a threshold are reported as no delay.
 */
public class StationTranslator {

    /**
     * Delay in milliseconds (1 minute) that a delay must exceed to be reported.
     */
    public final Long delayThresholdMillis = 60_000L;

    /**
     * Used for date parsing, delay differences and duration formatting, so every conversion in
     * this class depends on it.
     */
    public final DateTimeManager dateTimeManager;

    /**
     * Constructor injection lets the generated factory build this translator from a
     * DateTimeManager provider alone.
     */
    @Inject
    public StationTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Converts a timetable station API response into a domain model.
     * 
     * <p>
     * Delay Detection Strategy:
     * <ul>
     * <li>Delay computed as difference between the predicted (or else real) time and the aimed time</li>
     * <li>Delays not above the threshold are reported as 0</li>
     * <li>Both the raw delay and its formatted text are populated</li>
     * </ul>
     * 
     * @param tts the API timetable station response object
     * @return a domain object representing the station timetable entry
     */
    public TimeTableStation translateTimeTableStation(TimeTableStationResponse tts) {

        // Get the time difference between the predicted or real time and the aimed time
        final long delayMillis = this.computeDelay(tts);

        // A missing activity code becomes an empty string
        String activityCode = tts.getVehicleJourneyActivityCode();

        // Arguments are positional, so their order must match the TimeTableStation constructor.
        // Several neighbouring arguments are Strings, so swapping two of them would still compile.
        // The date is parsed from the reference time, which prefers the aimed time, so it shows
        // the scheduled time while the delay is carried separately.
        return new TimeTableStation(
                tts.getStopId(),
                tts.getBoardingPoint(),
                tts.getDirection(),
                tts.getLineId(),
                BoardingStatusType.fromValue(tts.getBoardingStatus()),
                tts.getOperatorName(),
                this.dateTimeManager.parseIsoDate(this.selectReferenceTime(tts)),
                activityCode == null ? "" : activityCode,
                tts.getVehicleJourneyId(),
                tts.getDestinationName(),
                tts.getOriginName(),
                tts.getDestinationId(),
                tts.getOriginId(),
                StationDirectionType.fromValue(tts.getTimeType()),
                this.hasRealTime(tts),
                delayMillis,
                this.formatDelay(delayMillis),
                VehicleType.Companion.fromValue(tts.getVehicleType()),
                tts.getTerminal());
    }

    /**
     * Translates a wrapper response containing station schedules into a list of domain timetable station models.
     * 
     * @param src the API wrapper object containing timetable station data
     * @return a list of domain objects representing station timetable entries
     */
    public List<TimeTableStation> translateStations(GetTimeTableStationResponse src) {
        List<TimeTableStation> tgt = new ArrayList<>();

        // A null schedule list gives an empty list, never null. Each element is dereferenced, so
        // no element may be null.
        if (src.stationSchedulesList != null) {
            for (TimeTableStationResponse tts : src.stationSchedulesList) {
                tgt.add(this.translateTimeTableStation(tts));
            }
        }
        return tgt;
    }

    /**
     * Computes the delay of a station time against its aimed time.
     * 
     * <p>
     * Time Selection: Without an aimed time there is no delay. Otherwise the predicted time is compared with the aimed time if present, else the real time.
     * 
     * <p>
     * Threshold Filtering: Only delays exceeding the threshold ({@link #delayThresholdMillis}) are returned. Smaller variations are reported as 0.
     * 
     * @param tts the API timetable station response object
     * @return the delay in milliseconds (0 if no significant delay detected)
     */
    public long computeDelay(TimeTableStationResponse tts) {
        // Stays 0 when there is no aimed time, or when neither a real nor a predicted time is
        // present.
        long delayMillis = 0L;

        // Get the base time from which delay is calculated
        String baseTime = tts.getAimedTime();

        // Compute delay between real and base time
        if (baseTime != null) {

            // If realTime available, compute an initial delay
            if (tts.getRealTime() != null) {
                // Provisional value. A predicted time below replaces it, so predicted takes
                // precedence over real.
                delayMillis = this.dateTimeManager.getDifferenceBetween(tts.getRealTime(), tts.getAimedTime());
            }
            // If predictedTime exists, use it to compute delay
            if (tts.getPredictedTime() != null) {
                delayMillis = this.dateTimeManager.getDifferenceBetween(tts.getPredictedTime(), tts.getAimedTime());
            }
        }

        // Delays not above the threshold count as none
        if (delayMillis <= this.delayThresholdMillis) {
            // The test is inclusive and also catches negative values. With the 60 000 ms
            // threshold, a 90 000 ms difference is kept as is, while exactly 60 000 or -30 000
            // become 0.
            delayMillis = 0;
        }

        return delayMillis;
    }

    /**
     * Formats a delay in milliseconds to a human-readable string.
     * 
     * <p>
     * Delegates to {@link DateTimeManager#formatDuration(long)}.
     * 
     * @param delayMillis the delay in milliseconds
     * @return formatted delay string
     */
    public String formatDelay(long delayMillis) {
        return this.dateTimeManager.formatDuration(delayMillis);
    }

    /**
     * Selects the most appropriate time value from the API response.
     * 
     * <p>
     * Returns the first available time in the following priority:
     * <ol>
     * <li>aimedTime - The scheduled time (highest priority)</li>
     * <li>predictedTime - The predicted/estimated time</li>
     * <li>realTime - The actual/real-time information</li>
     * <li>null - If no time is available</li>
     * </ol>
     * 
     * @param src the API station timetable response object
     * @return the selected time value as a string, or null if unavailable
     */
    public final String selectReferenceTime(TimeTableStationResponse src) {
        // The aimed time wins even when predicted or real times exist.
        if (src.getAimedTime() != null) {
            return src.getAimedTime();
        }

        if (src.getPredictedTime() != null) {
            return src.getPredictedTime();
        }

        if (src.getRealTime() != null) {
            return src.getRealTime();
        }

        // Returned only when all three times are absent, and then passed directly to parseIsoDate
        // by the caller.
        return null;
    }

    /**
     * Determines if real-time data is available for this station schedule entry.
     * 
     * <p>
     * Returns true if either predictedTime or realTime is present, indicating dynamic/real-time information is available.
     * 
     * @param src the API station timetable response object
     * @return true if real-time data is available, false otherwise
     */
    public final boolean hasRealTime(TimeTableStationResponse src) {
        // Does not depend on the aimed time. An entry with only an aimed time gives false here and
        // zero delay from computeDelay.
        return src.getRealTime() != null || src.getPredictedTime() != null;
    }
}
