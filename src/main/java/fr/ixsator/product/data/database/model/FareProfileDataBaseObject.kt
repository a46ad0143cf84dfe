/*
 * Maps one fare profile, a numeric id and a name, to a database row under its own generated UUID.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.UUID

class FareProfileDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    @DatabaseField()
    var fareProfileId: Int = 0

    @DatabaseField()
    var fareProfileName: String = ""



    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        // The copy keeps the same id, so getDatabaseId returns the same UUID for the copy as for
        // the source.
        val clone = FareProfileDataBaseObject()
        clone.id = id
        clone.fareProfileId = fareProfileId
        clone.fareProfileName = fareProfileName
        return clone
    }

    override fun getDatabaseId(): UUID {
        return id
    }
}
