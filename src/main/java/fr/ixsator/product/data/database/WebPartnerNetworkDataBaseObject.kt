/*
 * Describes one web partner network row stored with ORMLite, with a UUID key, network number,
 * operator ids text and full name, and it can produce a field-by-field copy.
 */
package fr.ixsator.product.data.database

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import java.util.UUID

class WebPartnerNetworkDataBaseObject : DatabaseObject {

    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var networkId: Int = 0

    @DatabaseField
    var operatorIds: String = ""

    @DatabaseField
    var fullName: String = ""

    override fun getDatabaseId(): UUID = id

    /**
     * The copy keeps the same id, so it points to the same database row.
     */
    public override fun clone(): DatabaseObject = WebPartnerNetworkDataBaseObject().also { clone ->
        clone.id = id

        clone.networkId = networkId

        clone.operatorIds = operatorIds

        clone.fullName = fullName
    }
}
