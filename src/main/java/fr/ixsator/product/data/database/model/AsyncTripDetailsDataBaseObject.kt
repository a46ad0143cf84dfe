/*
 * Holds one cached trip details result as a database row, identified by a UUID and tagged with a
 * cacheKey string. The points, the arrival hour and the steps go into serialized columns, and the
 * two times go into formatted text columns.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.ArrayList
import java.util.Date
import java.util.UUID

class AsyncTripDetailsDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var cacheKey: String = ""

    /**
     * Stored as one serialized value, so AsyncTripPointSerializable and everything it holds must
     * stay Serializable for this column to be written and read back.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var departure: AsyncTripPointSerializable = AsyncTripPointSerializable()

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var arrival: AsyncTripPointSerializable = AsyncTripPointSerializable()

    @DatabaseField
    var totalDuration: String = ""

    @DatabaseField
    var walkDuration: String = ""

    @DatabaseField
    var totalDistance: String = ""

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var arrivalHour: AsyncHourSerializable = AsyncHourSerializable()

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var steps: ArrayList<AsyncTripDetailStepSerializable> = ArrayList()

    /**
     * Written as text in this pattern, so milliseconds are not kept; both times may be null.
     */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    var departureTime : Date? = null

    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    var arrivalTime : Date? = null

    /**
     * Copies references, not contents: the clone shares the same point objects and the same steps
     * list, so adding to one object's steps changes the other's.
     */
    override fun clone(): DatabaseObject {
        val clone = AsyncTripDetailsDataBaseObject()
        clone.id = id
        clone.cacheKey = cacheKey
        clone.departure = departure
        clone.arrival = arrival
        clone.totalDuration = totalDuration
        clone.walkDuration = walkDuration
        clone.totalDistance = totalDistance
        clone.arrivalHour = arrivalHour
        clone.steps = steps
        clone.departureTime = departureTime
        clone.arrivalTime = arrivalTime
        return clone
    }

    override fun getDatabaseId(): UUID {
        return id
    }
}
