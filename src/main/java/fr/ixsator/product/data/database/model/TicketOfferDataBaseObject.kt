/*
 * Maps one ticket offer to an ORMLite table row: a UUID key, prices with and without tax, an
 * acceptance window, duration and interchange limits, and enum-backed type ids stored as plain
 * integers. The list of ticket networks is kept in a single column as a Java-serialized value. The
 * column names come from the private constants in the companion object, so renaming one changes
 * the table schema. clone gives a field-by-field copy for the DatabaseObject contract, and
 * getDatabaseId exposes the UUID key.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject
import fr.ixsator.product.data.database.model.ticketing.TicketNetworkSerializableObject
import fr.ixsator.product.domain.model.ticketing.CategorySaleType
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.ticketing.StartValidityConcept

import java.util.ArrayList
import java.util.Date
import java.util.UUID

class TicketOfferDataBaseObject : DatabaseObject {

    /**
     * These strings are the actual column names in the database, so changing any of them means
     * existing data no longer matches the table.
     */
    companion object {
        private const val ID_FIELD_NAME = "OFFER_ID"
        private const val PRICE_FIELD_NAME = "OFFER_PRICE"
        private const val PRICE_TAXE_FREE_FIELD_NAME = "PRICE_TAXE_FREE"
        private const val START_ACCEPTATION_DATE_FIELD_NAME = "START_ACCEPTATION_DATE"
        private const val END_ACCEPTATION_DATE_FIELD_NAME = "END_ACCEPTATION_DATE"
        private const val OFFER_NAME_FIELD_NAME = "OFFER_NAME"
        private const val VALIDITY_DURATION_FIELD_NAME = "VALIDITY_DURATION"
        private const val VALIDITY_DURATION_FIELD_NAME_UNIT = "VALIDITY_DURATION_FIELD_NAME_UNIT"
        private const val CATEGORY_SALE_TYPE_ID_FIELD_NAME = "CATEGORY_SALE_TYPE_ID_FIELD_NAME"
        private const val MAX_DURATION_FIELD_NAME = "MAX_DURATION"
        private const val MAX_INTERCHANGE_FIELD_NAME = "MAX_INTERCHANGE"
        private const val OFFER_PRIORITY_FIELD_NAME = "OFFER_PRIORITY"
        private const val OFFER_TYPE_ID_FIELD_NAME = "OFFER_TYPE_ID"
        private const val START_VALIDITY_CONCEPT_ID_FIELD_NAME = "START_VALIDITY_CONCEPT_ID"
        private const val DESCRIPTION_FIELD_NAME = "DESCRIPTION_FIELD_NAME"
        private const val NETWORKS_FIELD_NAME = "NETWORKS"
    }

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * This is the only uniqueCombo field, so at most one row can hold a given offerId; -1 marks an
     * instance whose offerId was never assigned.
     */
    @DatabaseField(columnName = ID_FIELD_NAME, uniqueCombo = true)
    var offerId: Int = -1

    @DatabaseField(columnName = OFFER_NAME_FIELD_NAME)
    var nameOffer: String = ""

    @DatabaseField(columnName = PRICE_FIELD_NAME)
    var priceTaxIncluded: Double = 0.0

    @DatabaseField(columnName = PRICE_TAXE_FREE_FIELD_NAME)
    var priceTaxeFree: Double = 0.0

    /**
     * The date is stored as text in this pattern; Z writes a numeric zone offset such as +0100. A
     * null value means no bound is set.
     */
    @DatabaseField(columnName = END_ACCEPTATION_DATE_FIELD_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    var offerEndAcceptationDate: Date? = null

    @DatabaseField(columnName = START_ACCEPTATION_DATE_FIELD_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    var offerStartAcceptationDate: Date? = null

    @DatabaseField(columnName = MAX_DURATION_FIELD_NAME)
    var maxDuration: Int = 0

    /**
     * 99 is the starting value whenever no limit has been assigned.
     */
    @DatabaseField(columnName = MAX_INTERCHANGE_FIELD_NAME)
    var maxInterChanges: Int = 99

    @DatabaseField(columnName = VALIDITY_DURATION_FIELD_NAME)
    var validityDuration: Int = 0

    /**
     * "Unset" is the starting value until a unit is assigned.
     */
    @DatabaseField(columnName = VALIDITY_DURATION_FIELD_NAME_UNIT)
    var validityDurationUnit: String = "Unset"

    /**
     * The enum's integer id is stored rather than the enum itself, so the mapping back to the enum
     * relies on those ids staying stable.
     */
    @DatabaseField(columnName = OFFER_TYPE_ID_FIELD_NAME)
    var offerTypeId: Int = OfferType.UNIT.id

    @DatabaseField(columnName = CATEGORY_SALE_TYPE_ID_FIELD_NAME)
    var categorySaleTypeId: Int = CategorySaleType.UNIT.id

    @DatabaseField(columnName = OFFER_PRIORITY_FIELD_NAME)
    var offerPriority: Int = 0

    /**
     * UNSET's id is the starting value until a concept is assigned.
     */
    @DatabaseField(columnName = START_VALIDITY_CONCEPT_ID_FIELD_NAME)
    var startValidityConceptId: Int = StartValidityConcept.UNSET.id

    @DatabaseField(columnName = DESCRIPTION_FIELD_NAME)
    var description: String = ""

    /**
     * Stored through Java serialization as a single value, so the list and each element must be
     * Serializable; changing the element class can break reading rows written earlier.
     */
    @DatabaseField(columnName = NETWORKS_FIELD_NAME, dataType = DataType.SERIALIZABLE)
    var networks: ArrayList<TicketNetworkSerializableObject> = ArrayList()


    /**
     * Every persisted field is copied, but the networks list and the Date objects are shared by
     * reference, so changing them through the copy also changes the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        val clone = TicketOfferDataBaseObject()

        clone.id = this.id
        clone.offerId = this.offerId
        clone.nameOffer = this.nameOffer
        clone.priceTaxIncluded = this.priceTaxIncluded
        clone.priceTaxeFree = this.priceTaxeFree
        clone.offerEndAcceptationDate = this.offerEndAcceptationDate
        clone.offerStartAcceptationDate = this.offerStartAcceptationDate
        clone.maxDuration = this.maxDuration
        clone.maxInterChanges = this.maxInterChanges
        clone.validityDuration = this.validityDuration
        clone.offerPriority = this.offerPriority
        clone.offerTypeId = this.offerTypeId
        clone.networks = this.networks
        clone.startValidityConceptId = this.startValidityConceptId
        clone.validityDurationUnit = this.validityDurationUnit
        clone.categorySaleTypeId = this.categorySaleTypeId
        clone.description = this.description

        return clone
    }

    override fun getDatabaseId(): UUID = id

}
