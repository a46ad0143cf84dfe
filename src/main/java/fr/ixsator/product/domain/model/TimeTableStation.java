/*
 * Holds one entry of a station timetable: a vehicle on a line at a station, with its departure or
 * arrival hour, its delay, its origin and destination, its boarding details and its operator.
 * Every field is final and is set once by the constructor, and the getters read them back. The
 * only getter that works something out is getOriginDestinationName, which picks the destination or
 * the origin by the station direction. The class does not override equals or hashCode, so two
 * entries are equal only if they are the same object.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.BoardingStatusType;
import fr.ixsator.product.domain.type.StationDirectionType;
import fr.ixsator.product.domain.type.VehicleType;

import java.util.Date;

public class TimeTableStation {

    private final String boardingPoint;

    private final BoardingStatusType boardingStatusType;

    private final String destinationName;

    private final StationDirectionType stationDirectionType;

    private final int stationId;

    /**
     * The constructor stores the given Date reference and the getter returns that same reference,
     * so a caller who changes that Date changes this entry's hour too.
     */
    private final Date departureOrArrivalHour;

    private final int lineDirection;

    private final int lineId;

    private final String operatorName;

    private final String vehicleNumber;

    private final String vehicleJourneyId;

    private final String originName;

    private final long delay;

    /**
     * Stored as given beside the numeric delay; the constructor does not build this text from
     * delay, so callers must keep the two in step.
     */
    private final String delayToDisplay;

    private final int destinationId;

    private final int originId;

    private final boolean isRealTime;

    private final VehicleType vehicleType;

    private final String terminal;

    /**
     * The parameter order differs from the field order: stationId comes first and terminal last.
     * Several int and String parameters sit next to each other, so a call with two of them swapped
     * still compiles.
     */
    public TimeTableStation(int stationId, String boardingPoint, int lineDirection, int lineId,
                            BoardingStatusType boardingStatusType, String operatorName, Date departureOrArrivalHour,
                            String vehicleNumber, String vehicleJourneyId, String destinationName, String originName,
                            int destinationId, int originId, StationDirectionType stationDirectionType, boolean isRealTime,
                            long delay, String delayToDisplay, VehicleType vehicleType, String terminal) {

        this.stationId = stationId;
        this.boardingPoint = boardingPoint;
        this.lineDirection = lineDirection;
        this.lineId = lineId;
        this.boardingStatusType = boardingStatusType;
        this.operatorName = operatorName;
        this.departureOrArrivalHour = departureOrArrivalHour;
        this.vehicleNumber = vehicleNumber;
        this.vehicleJourneyId = vehicleJourneyId;
        this.destinationName = destinationName;
        this.originName = originName;
        this.destinationId = destinationId;
        this.originId = originId;
        this.stationDirectionType = stationDirectionType;
        this.isRealTime = isRealTime;
        this.delay = delay;
        this.delayToDisplay = delayToDisplay;
        this.vehicleType = vehicleType;
        this.terminal = terminal;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public BoardingStatusType getBoardingStatusType() {
        return boardingStatusType;
    }

    public long getDelay() {
        return delay;
    }

    public String getDelayToDisplay() {
        return delayToDisplay;
    }

    public Date getDepartureOrArrivalHour() {
        return departureOrArrivalHour;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public int getLineDirection() {
        return lineDirection;
    }

    public int getLineId() {
        return lineId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Returns the name of the far end as seen from this station. For DEPARTURE it gives
     * destinationName; for any other direction, null included, it gives originName. For example, a
     * departure towards X returns X, and an arrival from Y returns Y. The constant is on the left
     * of ==, so a null stationDirectionType cannot throw.
     */
    public String getOriginDestinationName() {
        return StationDirectionType.DEPARTURE == stationDirectionType ? destinationName : originName;
    }

    public int getOriginId() {
        return originId;
    }

    public String getOriginName() {
        return originName;
    }

    public StationDirectionType getStationDirectionType() {
        return stationDirectionType;
    }

    public int getStationId() {
        return stationId;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getVehicleJourneyId() {
        return vehicleJourneyId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public boolean isRealTime() {
        return isRealTime;
    }

}
