package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.UUID

/**
 * The keys of the chosen asynchronous trip: enough to ask the server for it again.
 */
class AsyncTripDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var tripKey: String = ""

    @DatabaseField
    var apiKey: String = ""

    @DatabaseField
    var tripIndex: Int = 0

    @DatabaseField
    var price: Float = Float.MAX_VALUE

    @DatabaseField
    var isPriceIncluded: Boolean = false

    @DatabaseField
    var noTariffAvailableAnswer: Boolean = false

    /**
     * The server value of the trip's result group.
     */
    @DatabaseField
    var tripGroupResultAlias: String = ""

    /**
     * The clone keeps the same id, so saving it updates the original row.
     */
    override fun clone(): DatabaseObject {
        val clone = AsyncTripDataBaseObject()
        clone.id = id
        clone.tripKey = tripKey
        clone.apiKey = apiKey
        clone.tripIndex = tripIndex
        clone.price = price
        clone.isPriceIncluded = isPriceIncluded
        clone.noTariffAvailableAnswer = noTariffAvailableAnswer
        clone.tripGroupResultAlias = tripGroupResultAlias
        return clone
    }

    override fun getDatabaseId(): UUID {
        return id
    }
}
