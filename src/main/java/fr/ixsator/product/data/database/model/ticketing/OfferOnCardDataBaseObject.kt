/*
 * Stores one offer held on a card, linked to its CardDataBaseObject through an ORMLite foreign
 * column, with clone producing a copy of the row's values.
 */
package fr.ixsator.product.data.database.model.ticketing

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.UUID

class OfferOnCardDataBaseObject : DatabaseObject {

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * This table keeps only the card's id. foreignAutoCreate lets ORMLite insert the referenced
     * card when the offer is created, and foreignAutoRefresh reloads the card's columns whenever
     * an offer is queried.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    var cardDatabaseObject: CardDataBaseObject = CardDataBaseObject()

    @DatabaseField
    var title: String = ""

    @DatabaseField
    var state: Int = -1

    @DatabaseField
    var startValidityDate: String = ""

    @DatabaseField
    var endValidityDate: String = ""

    @DatabaseField
    var useValidityDate: String = ""

    @DatabaseField
    var isRechargeProduct: Boolean = true

    @DatabaseField
    var sold: Int = -1

    override fun getDatabaseId(): UUID = id

    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        val offerOnCardDatabaseObject = OfferOnCardDataBaseObject()
        offerOnCardDatabaseObject.id = id
        // The copy points to the same card object rather than a cloned one, so edits to that card
        // are seen through both offers.
        offerOnCardDatabaseObject.cardDatabaseObject = cardDatabaseObject
        offerOnCardDatabaseObject.title = title
        offerOnCardDatabaseObject.state = state
        offerOnCardDatabaseObject.startValidityDate = startValidityDate
        offerOnCardDatabaseObject.endValidityDate = endValidityDate
        offerOnCardDatabaseObject.useValidityDate = useValidityDate
        offerOnCardDatabaseObject.isRechargeProduct = isRechargeProduct
        offerOnCardDatabaseObject.sold = sold
        return offerOnCardDatabaseObject
    }
}
