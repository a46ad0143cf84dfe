/*
 * Enumerates the kinds of map marker, each carrying an explicit integer id that runs from 0 to 16
 * in declaration order, so each id currently equals the constant's ordinal.
 */
package fr.ixsator.product.presentation.model.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Types de marqueurs de la carte,
 * identifiables via leur id
 */
public enum MapMarkerType {
    BIKE_STATION(0),
    STOP(1),
    PARKING(2),
    PLACE(3),
    TRIP_STEP(4),
    CAR_SHARING_STATION(5),
    TRAFFIC_EVENT(6),
    TRAFFIC_ASSET(7),
    TRAIN_STATION(8),
    USER(9),
    CAR_SHARING_VEHICLE_OFFER(10),
    ACCESS_POINT(11),
    ROAD_EVENT(12),
    MISPLACED_STOP(13),
    TAXI(14),
    VEHICLE(15),
    AIRPORT(16);

    /**
     * Cached entries list, returned by getEntries without being rebuilt.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    public int getId() {
        return id;
    }

    MapMarkerType(int id) {

        this.id = id;
    }

    public static EnumEntries<MapMarkerType> getEntries() {
        return $ENTRIES;
    }
}
