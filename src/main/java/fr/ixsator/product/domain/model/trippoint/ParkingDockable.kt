/*
 * Holds a fixed set of dock availability values behind the Dockable interface: a place id, free
 * spot and free vehicle counts, a status, a data source code and three time strings. Each
 * secondary constructor delegates to the primary one. Any value not passed is filled with -1 for
 * the place id or ERROR_OR_EMPTY_STRING for the strings. Every getter returns a stored field,
 * except the server status, which is read from the status type's label.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.ParkingStatusType

class ParkingDockable : Dockable {

    // Place identifier
    private val placeId: Int
    private val freeSpot: Int
    private val freeVehicle: Int
    private val parkingStatusType: ParkingStatusType
    private val dataSourceCode: String
    private val recordedAtTimeString: String
    private val validityStart: String
    private val validityEnd: String

    constructor(
        placeId: Int,
        freeSpot: Int,
        freeVehicle: Int,
        parkingStatusType: ParkingStatusType,
        dataSourceCode: String,
        recordedAtTimeString: String,
        validityStart: String,
        validityEnd: String
    ) {
        this.placeId = placeId
        this.freeSpot = freeSpot
        this.freeVehicle = freeVehicle
        this.parkingStatusType = parkingStatusType
        this.dataSourceCode = dataSourceCode
        this.recordedAtTimeString = recordedAtTimeString
        this.validityStart = validityStart
        this.validityEnd = validityEnd
    }

    /**
     * Used when no place is known, so the place id is set to -1.
     */
    constructor(
        freeSpot: Int,
        freeVehicle: Int,
        parkingStatusType: ParkingStatusType,
        dataSourceCode: String,
        recordedAtTimeString: String,
        validityStart: String,
        validityEnd: String
    ) : this(
        -1,
        freeSpot,
        freeVehicle,
        parkingStatusType,
        dataSourceCode,
        recordedAtTimeString,
        validityStart,
        validityEnd
    )

    /**
     * Takes placeId fourth, after the status, unlike the primary constructor, so positional calls
     * must follow this order. All three time strings are set to ERROR_OR_EMPTY_STRING.
     */
    constructor(
        freeSpot: Int,
        freeVehicle: Int,
        parkingStatusType: ParkingStatusType,
        placeId: Int,
        dataSourceCode: String
    ) : this(placeId, freeSpot, freeVehicle, parkingStatusType, dataSourceCode, ERROR_OR_EMPTY_STRING,
        ERROR_OR_EMPTY_STRING, ERROR_OR_EMPTY_STRING)

    /**
     * Uses only defaults: id -1, zero counts, OPEN status and ERROR_OR_EMPTY_STRING for every
     * string. DEFAULT holds one such instance.
     */
    constructor() : this(
        -1,
        0,
        0,
        ParkingStatusType.OPEN,
        ERROR_OR_EMPTY_STRING,
        ERROR_OR_EMPTY_STRING,
        ERROR_OR_EMPTY_STRING,
        ERROR_OR_EMPTY_STRING
    )

    override fun getPlaceId(): Int = placeId

    override fun getFreeSpot(): Int = freeSpot

    override fun getFreeVehicle(): Int = freeVehicle

    override fun getDataSourceCode(): String = dataSourceCode

    override fun getRecordedAtTimeString(): String = recordedAtTimeString

    override fun getValidityStart(): String = validityStart

    override fun getValidityEnd(): String = validityEnd

    override fun getServerStatus(): String {
        return parkingStatusType.label
    }

    companion object {
        const val ERROR_OR_EMPTY_STRING = ""
        val DEFAULT: ParkingDockable = ParkingDockable()
    }
}
