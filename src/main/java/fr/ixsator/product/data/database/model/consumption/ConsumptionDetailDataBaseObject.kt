/*
 * ORMLite-mapped record for one consumption detail, holding the amounts, a description, an icon
 * URL and its usage entries, which are stored together in one serialized column. The clone method
 * builds a new instance by copying each field in turn.
 */
package fr.ixsator.product.data.database.model.consumption

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.ArrayList
import java.util.UUID

class ConsumptionDetailDataBaseObject : DatabaseObject {
    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()
    @DatabaseField
    var totalAmount: Double? = 0.0
    @DatabaseField
    var amount: Double? = 0.0
    @DatabaseField
    var description: String? = ""
    @DatabaseField
    var iconUrl: String? = ""
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    var usages: ArrayList<UsageSerializableObject> = arrayListOf()

    override fun clone(): DatabaseObject {
        val copy = ConsumptionDetailDataBaseObject()
        copy.id = id
        copy.totalAmount = totalAmount
        copy.amount = amount
        copy.description = description
        copy.iconUrl = iconUrl
        // Only the list reference is copied, so the clone and the original share one usages list
        // and a change to either shows in both.
        copy.usages = usages
        return copy
    }

    override fun getDatabaseId() = id
}
