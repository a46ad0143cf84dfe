/*
 * Stores a network's server id, code and name as an ORMLite row keyed by a generated UUID. clone
 * copies all four fields, id included, so the copy carries the same database id as the original.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import java.util.UUID

class NetworkDataBaseObject : DatabaseObject {

    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var networkId = 0

    @DatabaseField
    var networkCode = ""

    @DatabaseField
    var networkName = ""


    override fun clone(): DatabaseObject {
        val clone = NetworkDataBaseObject()
        clone.id = id
        clone.networkCode = networkCode
        clone.networkId = networkId
        clone.networkName = networkName

        return clone
    }

    override fun getDatabaseId() = id
}
