/*
 * Stores one ticket network (id, code, name and icon) as an ORMLite row and offers a
 * column-by-column clone that keeps the same UUID key.
 */
package fr.ixsator.product.data.database.model.ticketing

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.UUID

class TicketNetworkDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * networkId is the sole uniqueCombo field, so it must be unique across rows, and inserting a
     * duplicate fails.
     */
    @DatabaseField(uniqueCombo = true)
    var networkId: Int = -1

    @DatabaseField
    var networkCode: String = ""

    @DatabaseField
    var networkname: String = ""

    @DatabaseField
    var networkIcon: String = ""

    override fun getDatabaseId(): UUID = id

    /**
     * Every copied field is an Int, a String or the UUID, all of them immutable, so the copy is
     * independent of the original.
     */
    override fun clone(): DatabaseObject {
        val ticketNetworkDataBaseObject = TicketNetworkDataBaseObject()
        ticketNetworkDataBaseObject.id = id
        ticketNetworkDataBaseObject.networkId = networkId
        ticketNetworkDataBaseObject.networkCode = networkCode
        ticketNetworkDataBaseObject.networkname = networkname
        ticketNetworkDataBaseObject.networkIcon = networkIcon
        return ticketNetworkDataBaseObject
    }
}
