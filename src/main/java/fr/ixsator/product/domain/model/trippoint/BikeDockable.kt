/*
 * Holds a bike station's availability snapshot as values fixed at construction and read through
 * the Dockable getters: free spots, free vehicles, status, data source and time strings. Four
 * constructors cover differing amounts of known data. Fields a constructor does not receive fall
 * back to -1 for the place id or to ERROR_OR_EMPTY_STRING for the strings. The no-argument form
 * also builds the shared DEFAULT instance.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.BikeStationStatusType

class BikeDockable : Dockable {
    private val placeId : Int
    private val freeSpot : Int
    private val freeVehicle : Int
    private val bikeStationStatusType: BikeStationStatusType
    private val dataSourceCode: String
    private val recordedAtTimeString : String
    private val validityStart : String
    private val validityEnd : String

    constructor(placeId: Int, freeSpot: Int, freeVehicle: Int, bikeStationStatusType: BikeStationStatusType, dataSourceCode: String, recordedAtTimeString: String, validityStart: String, validityEnd: String)
    {
        this.placeId = placeId
        this.freeSpot = freeSpot
        this.freeVehicle = freeVehicle
        this.bikeStationStatusType = bikeStationStatusType
        this.dataSourceCode = dataSourceCode
        this.recordedAtTimeString = recordedAtTimeString
        this.validityStart = validityStart
        this.validityEnd = validityEnd
    }

    /**
     * Used when only the counts and status are known: placeId becomes -1, and all four strings
     * take whatever ERROR_OR_EMPTY_STRING holds at this moment.
     */
    constructor(freeSpot: Int, freeVehicle: Int, bikeStationStatusType: BikeStationStatusType)
    {
        this.freeSpot = freeSpot
        this.freeVehicle = freeVehicle
        this.bikeStationStatusType = bikeStationStatusType
        this.placeId = -1
        this.dataSourceCode = ERROR_OR_EMPTY_STRING
        this.recordedAtTimeString = ERROR_OR_EMPTY_STRING
        this.validityStart = ERROR_OR_EMPTY_STRING
        this.validityEnd = ERROR_OR_EMPTY_STRING
    }

    /**
     * Adds the place id and data source to the short form; the recorded time and validity strings
     * still come from ERROR_OR_EMPTY_STRING.
     */
    constructor(freeSpot: Int, freeVehicle: Int, bikeStationStatusType: BikeStationStatusType, placeId: Int, dataSourceCode: String)
    {
        this.placeId = placeId
        this.freeSpot = freeSpot
        this.freeVehicle = freeVehicle
        this.bikeStationStatusType = bikeStationStatusType
        this.dataSourceCode = dataSourceCode
        this.recordedAtTimeString = ERROR_OR_EMPTY_STRING
        this.validityStart = ERROR_OR_EMPTY_STRING
        this.validityEnd = ERROR_OR_EMPTY_STRING
    }

    /**
     * Empty snapshot with zero counts and OPEN status. It writes literal empty strings for the
     * data source and recorded time but ERROR_OR_EMPTY_STRING for the validity strings, so these
     * can differ if that property is reassigned.
     */
    constructor()
    {
        this.placeId = -1
        this.freeSpot = 0
        this.freeVehicle = 0
        this.bikeStationStatusType = BikeStationStatusType.OPEN
        this.dataSourceCode = ""
        this.recordedAtTimeString = ""
        this.validityStart = ERROR_OR_EMPTY_STRING
        this.validityEnd = ERROR_OR_EMPTY_STRING
    }

    override fun getPlaceId(): Int {
        return placeId
    }

    override fun getFreeSpot(): Int {
        return freeSpot
    }

    override fun getFreeVehicle(): Int {
        return freeVehicle
    }

    /**
     * Exposes the status through the status type's label, not the enum itself.
     */
    override fun getServerStatus(): String {
        return bikeStationStatusType.label
    }

    override fun getDataSourceCode(): String {
        return dataSourceCode
    }

    override fun getRecordedAtTimeString(): String {
        return recordedAtTimeString
    }

    override fun getValidityStart(): String {
        return validityStart
    }

    override fun getValidityEnd(): String {
        return validityEnd
    }
    companion object {
        /**
         * Because this is a var, each construction reads its current value, so reassigning it only
         * affects instances built afterwards.
         */
        var ERROR_OR_EMPTY_STRING = ""

        /**
         * Declared after ERROR_OR_EMPTY_STRING, so that property is already initialised when this
         * shared instance is built.
         */
        val DEFAULT = BikeDockable()
    }
}
