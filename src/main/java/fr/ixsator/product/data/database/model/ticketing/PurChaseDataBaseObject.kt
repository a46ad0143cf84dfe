/*
 * Holds one purchase record for ORMLite, keyed by a UUID and carrying its price, time, ticket
 * counts and ledger reference. clone copies every column into a new instance.
 */
package fr.ixsator.product.data.database.model.ticketing

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.Date
import java.util.UUID

class PurChaseDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * uniqueCombo applies across all fields flagged with it. Because purchaseId is the only such
     * field here, inserting a second row with the same purchaseId fails.
     */
    @DatabaseField(uniqueCombo = true)
    var purchaseId: Int = -1

    @DatabaseField
    var offerId: Int = 0

    @DatabaseField
    var purchaseStatus: String = ""

    @DatabaseField
    var purchasePriceTaxInclude: Double = 0.0

    @DatabaseField
    var purchaseDateTime: Date = Date()

    @DatabaseField
    var purchaseBoughtTicketCount: Int = 0

    @DatabaseField
    var purchaseBoughtTicketAvailable: Int = 0

    @DatabaseField
    var ledgerRef: String = ""

    override fun getDatabaseId(): UUID = id

    override fun clone(): DatabaseObject {
        val purChaseDatabaseObject = PurChaseDataBaseObject()
        purChaseDatabaseObject.id = id
        purChaseDatabaseObject.purchaseId = purchaseId
        purChaseDatabaseObject.offerId = offerId
        purChaseDatabaseObject.purchaseStatus = purchaseStatus
        purChaseDatabaseObject.purchasePriceTaxInclude = purchasePriceTaxInclude
        // Date is mutable and is not copied here, so the original and the copy share one Date
        // instance.
        purChaseDatabaseObject.purchaseDateTime = purchaseDateTime
        purChaseDatabaseObject.purchaseBoughtTicketCount = purchaseBoughtTicketCount
        purChaseDatabaseObject.purchaseBoughtTicketAvailable = purchaseBoughtTicketAvailable
        purChaseDatabaseObject.ledgerRef = ledgerRef
        return purChaseDatabaseObject
    }
}
