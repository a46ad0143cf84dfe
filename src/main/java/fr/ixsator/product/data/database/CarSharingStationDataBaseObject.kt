package fr.ixsator.product.data.database

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import java.util.Date
import java.util.UUID

/**
 * Cached car sharing station row; insertedDate records when the row was created locally.
 */
class CarSharingStationDataBaseObject : DatabaseObject {
    companion object {
        const val INSERTED_DATE__COLUMN_NAME = "INSERTED_DATE__COLUMN_NAME"
        const val STATION_ID_COLUMN_NAME = "STATION_ID_COLUMN_NAME"
    }

    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    /**
     * This is the only uniqueCombo field, so no two rows can share a stationId.
     */
    @DatabaseField(columnName = STATION_ID_COLUMN_NAME, uniqueCombo = true)
    var stationId: Int = -1

    @DatabaseField
    var stationName: String = ""

    @DatabaseField
    var stationInfos: String = ""

    @DatabaseField
    var stationLatitude: Double = 0.0

    @DatabaseField
    var stationLongitude: Double = 0.0

    @DatabaseField
    var stationCity: String = ""

    @DatabaseField(columnName = INSERTED_DATE__COLUMN_NAME)
    var insertedDate: Date = Date()

    override fun getDatabaseId() = id

    /**
     * The clone keeps the same id, so saving it updates the original row rather than adding one.
     */
    public override fun clone(): DatabaseObject = CarSharingStationDataBaseObject().also { clone ->
        clone.id = id

        clone.stationId = stationId

        clone.stationName = stationName

        clone.stationInfos = stationInfos

        clone.stationLatitude = stationLatitude
        clone.stationLongitude = stationLongitude

        clone.stationCity = stationCity

        clone.insertedDate = insertedDate
    }
}
