/*
 * Maps one ticket validation record to an ORMLite table row. Dates are stored as formatted text
 * and the status, reader and offer types as integer ids. The init block fills every column with a
 * default, so a new instance can be stored before any field is set. clone builds a new instance
 * and then copies every column into it, including the key.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.TicketValidationStatusType
import java.util.Date
import java.util.UUID

class ValidationDataBaseObject : DatabaseObject {

    companion object {

        /**
         * These strings are the actual column names, and some differ from their constant names.
         * Changing a value renames the column, so rows already stored under the old name would no
         * longer map to the field.
         */
        const val ID_FIELD_NAME = "ID_FIELD_NAME"
        const val SIGNATURE_FIELD_NAME = "SIGNATURE_FIELD_NAME"
        const val TICKET_COUNT_FIELD_NAME = "TICKET_COUNT_FIELD_NAME"
        const val TOTAL_SECOND_FIELD_NAME = "TOTAL_SECOND_FIELD_NAME"
        const val INTERCHANGE_TICKET_COUNT_FIELD_NAME = "INTERCHANGE_TICKET_COUNT_FIELD_NAME"
        const val VALIDATION_END_DATE = "VALIDATION_END_DATE"
        const val VALIDATION_START_DATE = "VALIDATION_START_DATE"
        const val VALIDATION_STATUS_TYPE = "VALIDATION_STATUS_TYPE"
        const val VALIDATION_INTERCHANGE_DATE = "VALIDATION_INTERCHANGE_DATE"
        const val OFFLINE_KEY_VERSION_NAME = "OFFLINE_KEY_VERSION"
        const val TAG_CODE_FIELD_NAME = "TAG_CODE"
        const val READER_TYPE_FIEL_NAME = "READER_TYPE"
        const val OFFER_TYPE_FIEL_NAME = "OFFER_TYPE"
        const val OFFER__FIELD_iD = "OFFER__FIELD_iD"
        const val PURCHASE__FIELD_iD = "PURCHASE__FIELD_iD"
        const val NETWORK__FIELD_NAME = "NETWORK_ID"

        //Formats
        const val SAVED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    }

    //region Variables

    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID

    /**
     * This is the only field marked uniqueCombo, so the combination is this column alone. Two rows
     * with the same validationId are therefore rejected on insert.
     */
    @DatabaseField(columnName = ID_FIELD_NAME, uniqueCombo = true)
    var validationId: Int

    /**
     * The format keeps whole seconds plus a zone offset. Milliseconds are dropped on write, so a
     * date held as 12:00:00.750 reads back as 12:00:00.000. The same applies to the end and
     * interchange dates.
     */
    @DatabaseField(columnName = VALIDATION_START_DATE, dataType = DataType.DATE_STRING, format = SAVED_DATE_FORMAT)
    var validationStartDate: Date

    @DatabaseField(columnName = VALIDATION_END_DATE, dataType = DataType.DATE_STRING, format = SAVED_DATE_FORMAT)
    var validationEndDate: Date

    @DatabaseField(columnName = VALIDATION_INTERCHANGE_DATE, dataType = DataType.DATE_STRING, format = SAVED_DATE_FORMAT)
    var validationInterChangeDate: Date

    @DatabaseField(columnName = TICKET_COUNT_FIELD_NAME)
    var ticketCount: Int

    @DatabaseField(columnName = INTERCHANGE_TICKET_COUNT_FIELD_NAME)
    var interChangeCount: Int

    @DatabaseField(columnName = OFFLINE_KEY_VERSION_NAME)
    var offlineKeyVersion: Int

    @DatabaseField(columnName = TOTAL_SECOND_FIELD_NAME)
    var totalSeconds: Int

    @DatabaseField(columnName = SIGNATURE_FIELD_NAME)
    var signature: String

    /**
     * Holds the integer id of a TicketValidationStatusType rather than the enum itself.
     * readerTypeId and offerTypeId store their enums the same way.
     */
    @DatabaseField(columnName = VALIDATION_STATUS_TYPE)
    var validationStatusTypeId: Int

    @DatabaseField(columnName = READER_TYPE_FIEL_NAME)
    var readerTypeId: Int

    @DatabaseField(columnName = TAG_CODE_FIELD_NAME)
    var tagCode: String

    @DatabaseField(columnName = OFFER_TYPE_FIEL_NAME)
    var offerTypeId: Int

    @DatabaseField(columnName = OFFER__FIELD_iD)
    var offerId: Int

    @DatabaseField(columnName = PURCHASE__FIELD_iD)
    var purchaseId: Int

    @DatabaseField(columnName = NETWORK__FIELD_NAME)
    var networkId: Int


    //endregion

    init {
        // A random UUID gives each new instance its own key before it is first stored.
        id = UUID.randomUUID()
        validationId = 0
        validationStartDate = Date()
        validationEndDate = Date()
        validationInterChangeDate = Date()
        ticketCount = 1
        interChangeCount = 1
        offlineKeyVersion = 1
        totalSeconds = 1
        signature = ""
        // The default types are ONLINE status, UNDEFINED reader and UNIT offer. They are read
        // through each enum's id.
        validationStatusTypeId = TicketValidationStatusType.ONLINE.id
        readerTypeId = TagReaderType.UNDEFINED.id
        tagCode = ""
        offerTypeId = OfferType.UNIT.id
        offerId = -1
        purchaseId = 0
        networkId = 0
    }

    /**
     * Returns the UUID key, the same value kept by clone.
     */
    override fun getDatabaseId() =  id

    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        // The new instance draws its own random UUID in init, which the next line overwrites, so
        // the copy keeps the original key. The Date fields are copied by reference, so changing
        // one of those dates in place also changes it in the original.
        val clone = ValidationDataBaseObject()
        clone.id = id
        clone.validationId = validationId
        clone.validationStartDate = validationStartDate
        clone.validationEndDate = validationEndDate
        clone.ticketCount = ticketCount
        clone.signature = signature
        clone.validationStatusTypeId = validationStatusTypeId
        clone.readerTypeId = readerTypeId
        clone.offerId = offerId
        clone.offerTypeId = offerTypeId
        clone.tagCode = tagCode
        clone.totalSeconds = totalSeconds
        clone.offlineKeyVersion = offlineKeyVersion
        clone.interChangeCount = interChangeCount
        clone.validationInterChangeDate = validationInterChangeDate
        clone.networkId = networkId
        clone.purchaseId = purchaseId
        return clone
    }

}
