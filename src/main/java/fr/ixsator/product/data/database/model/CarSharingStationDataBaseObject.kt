/*
 * Maps one car sharing station to a database row with its name, info text, city and coordinates.
 * The companion constants give fixed column names for the station id and the inserted date.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.Date
import java.util.UUID

class CarSharingStationDataBaseObject : DatabaseObject {

    @DatabaseField
    var stationName:String = ""
    @DatabaseField
    var stationInfos:String = ""
    @DatabaseField
    var stationLatitude:Double = 0.0
    @DatabaseField
    var stationLongitude:Double = 0.0

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * This is the only field marked uniqueCombo, so the combination is this column alone, and two
     * rows with the same stationId cannot both be stored.
     */
    @DatabaseField(columnName = STATION_ID_COLUMN_NAME, uniqueCombo = true)
    var stationId: Int = -1

    @DatabaseField()
    var stationCity: String = ""

    /**
     * Defaults to the time the object is built; clone passes the same Date object on, so changing
     * it through one copy shows in the other.
     */
    @DatabaseField(columnName = INSERTED_DATE__COLUMN_NAME)
    var insertedDate: Date = Date()


    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        val clone = CarSharingStationDataBaseObject()
        clone.id = id
        clone.stationId = stationId
        clone.stationName = stationName
        clone.stationInfos = stationInfos
        clone.stationLatitude = stationLatitude
        clone.stationLongitude = stationLongitude
        clone.stationCity = stationCity
        clone.insertedDate = insertedDate

        return clone
    }

    override fun getDatabaseId(): UUID {
        return id
    }

    companion object {

        const val STATION_ID_COLUMN_NAME                                    = "STATION_ID_COLUMN_NAME"
        const val INSERTED_DATE__COLUMN_NAME                                = "INSERTED_DATE__COLUMN_NAME"
    }
}
