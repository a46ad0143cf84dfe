/*
 * ORMLite-mapped summary holding a monthly budget, a total amount and a list of service ids, with
 * the list persisted as one serialized column. The clone method copies each field into a new
 * instance, and getDatabaseId returns the UUID key.
 */
package fr.ixsator.product.data.database.model.consumption

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.ArrayList
import java.util.UUID

class ConsumptionSummaryDateBaseObject : DatabaseObject {
    @DatabaseField
    var monthlyBudget: Double = 0.0
    @DatabaseField
    var totalAmount: Double = 0.0
    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var serviceIdList: ArrayList<String> = arrayListOf()

    override fun clone(): DatabaseObject {
        val copy = ConsumptionSummaryDateBaseObject()
        copy.id = id
        copy.totalAmount = totalAmount
        copy.monthlyBudget = monthlyBudget
        // Shares the list reference with the original rather than copying its elements.
        copy.serviceIdList = serviceIdList
        return copy
    }

    override fun getDatabaseId() = id
}
