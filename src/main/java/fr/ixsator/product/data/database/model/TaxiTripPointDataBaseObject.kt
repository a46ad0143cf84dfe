/*
 * Maps one taxi trip point to an ORMLite table row: a UUID primary key, a taxi identifier, an
 * address, coordinates and an insertion time. It implements the DatabaseObject contract by giving
 * a field-by-field copy from clone and its key from getDatabaseId.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.Date
import java.util.UUID

class TaxiTripPointDataBaseObject : DatabaseObject {

    companion object {
        const val INSERTED_DATE__COLUMN_NAME: String = "INSERTED_DATE__COLUMN_NAME"

        const val TAXI_ID_COLUMN_NAME: String = "TAXI_ID_COLUMN_NAME"
        private const val TAXI_ADDRESS_COLUMN_NAME: String = "TAXI_ADDRESS_COLUMN_NAME"
        private const val TAXI_LATITUDE_COLUMN_NAME: String = "TAXI_LATITUDE_COLUMN_NAME"
        private const val TAXI_LONGITUDE_COLUMN_NAME: String = "TAXI_LONGITUDE_COLUMN_NAME"
    }

    /**
     * The initializer gives each new instance a random UUID, so an unsaved object already has a
     * key.
     */
    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * No other field here is marked uniqueCombo, so the constraint amounts to one row per taxiId;
     * the default "-1" applies only until it is assigned.
     */
    @DatabaseField(columnName = TAXI_ID_COLUMN_NAME, uniqueCombo = true)
    var taxiId: String = "-1"

    @DatabaseField(columnName = TAXI_ADDRESS_COLUMN_NAME)
    var address: String = ""

    @DatabaseField(columnName = TAXI_LATITUDE_COLUMN_NAME)
    var latitude: Double = 0.0

    @DatabaseField(columnName = TAXI_LONGITUDE_COLUMN_NAME)
    var longitude: Double = 0.0

    /**
     * Set when the object is constructed, not when the row is written.
     */
    @DatabaseField(columnName = INSERTED_DATE__COLUMN_NAME)
    var insertedDate: Date = Date()


    /**
     * The copy shares the same mutable Date instance as the original, so changing one date object
     * changes both.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        val clone = TaxiTripPointDataBaseObject()

        clone.id = id
        clone.taxiId = taxiId
        clone.address = address
        clone.latitude = latitude
        clone.longitude = longitude
        clone.insertedDate = insertedDate

        return clone
    }

    override fun getDatabaseId(): UUID = id

}
