/*
 * Stores a point-of-interest category as an ORMLite row keyed by a generated UUID, kept apart from
 * the server's own id. clone copies all four fields, id included.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import java.util.UUID

/*
 serverId : int (not pk)
 code : String
 name : String
  */
class PoiCategoriesDatabaseObject : DatabaseObject {

    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    /**
     * Defaults to -1 and plays no part in the row key.
     */
    @DatabaseField
    var serverId = -1

    @DatabaseField
    var code = ""

    @DatabaseField
    var name = ""

    override fun clone(): DatabaseObject {
        val clone = PoiCategoriesDatabaseObject()
        clone.id = id
        clone.serverId = serverId
        clone.code = code
        clone.name = name

        return clone
    }

    override fun getDatabaseId() = id
}
