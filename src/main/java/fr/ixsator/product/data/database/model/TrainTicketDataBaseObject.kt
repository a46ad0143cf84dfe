/*
 * Maps one train ticket to a database row through ORMLite, with one column per property. The
 * companion constants fix each column name, and every string column starts as an empty string on a
 * new instance. The list of segments to materialize is kept in a single column as a serialized
 * value. clone builds a new instance field by field, keeping the same id, and getDatabaseId
 * exposes that id as the row's key.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import java.util.ArrayList
import java.util.UUID

/**
 * Table describing a train ticket.
 */
class TrainTicketDataBaseObject : DatabaseObject {

    /**
     * Column names for the table. Each annotation below refers to one of these constants, so
     * changing a string changes the column its property is read from and written to. Only
     * ID_FIELD_NAME and PARTNER_ID_FIELD_NAME are public and usable outside the class.
     */
    companion object {
        /**
         * Names the column of ticketId, not of the generated id property, which keeps ORMLite's
         * default column name.
         */
        const val ID_FIELD_NAME = "TICKET_ID"
        const val PARTNER_ID_FIELD_NAME = "PARTNER_REFERENCE"

        /**
         * Column names and property names differ here: QR_CODE holds qrCode, SMARTPHONE_TICKET_URL
         * holds qrUrl and PRINTED_TICKET_URL holds ticketUrl.
         */
        private const val QR_BASE_64_FIELD_NAME = "QR_CODE"
        private const val QR_URL_FIELD_NAME = "SMARTPHONE_TICKET_URL"
        private const val PRINTED_TICKET_URL_FIELD_NAME = "PRINTED_TICKET_URL"

        /**
         * The base terms column, used by termsOfSales, shares its prefix with the numbered and
         * service variants below, and each variant gets a column of its own.
         */
        private const val EMBEDDED_TERMS_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE"
        private const val EMBEDDED_TERMS_1_SP_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_1_SP"
        private const val EMBEDDED_TERMS_1_SS_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_1_SS"
        private const val EMBEDDED_TERMS_1_SS_1_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_1_SS_1"
        private const val EMBEDDED_TERMS_2_SP_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_2_SP"
        private const val EMBEDDED_TERMS_2_SS_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_2_SS"
        private const val EMBEDDED_TERMS_2_SS_1_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_2_SS_1"
        private const val EMBEDDED_TERMS_3_SP_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_3_SP"
        private const val EMBEDDED_TERMS_4_SP_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_4_SP"
        private const val EMBEDDED_TERMS_SERVICE_1_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_SERVICE_1"
        private const val EMBEDDED_TERMS_SERVICE_2_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_SERVICE_2"
        private const val EMBEDDED_TERMS_ADDITIONAL_FIELD_NAME = "EMBEDDED_TICKET_TERMS_OF_SALE_ADDITIONAL"

        /**
         * Label columns, each bound to exactly one labels property further down.
         */
        private const val EMBEDDED_LABELS_CALENDAR_FIELD_NAME = "EMBEDDED_LABELS_CALENDAR"
        private const val EMBEDDED_LABELS_CLASS_FIELD_NAME = "EMBEDDED_LABELS_CLASS"
        private const val EMBEDDED_LABELS_CTCR_FIELD_NAME = "EMBEDDED_LABELS_CTCR"
        private const val EMBEDDED_LABELS_PURCHASE_DATE_FIELD_NAME = "EMBEDDED_LABELS_PURCHASE_DATE"
        private const val EMBEDDED_LABELS_BIRTH_DATE_FIELD_NAME = "EMBEDDED_LABELS_BIRTH_DATE"
        private const val EMBEDDED_LABELS_DISTANCE_FIELD_NAME = "EMBEDDED_LABELS_DISTANCE"
        private const val EMBEDDED_LABELS_COMM_REALISATION_FIELD_NAME =
            "EMBEDDED_LABELS_COMM_REALISATION"
        private const val EMBEDDED_LABELS_VIA_FIELD_NAME = "EMBEDDED_LABELS_VIA"
        private const val EMBEDDED_LABELS_A_TYPE_PASSENGER_FIELD_NAME = "EMBEDDED_LABELS_A_PASSENGER"
        private const val EMBEDDED_LABELS_B_TYPE_PASSENGER_FIELD_NAME = "EMBEDDED_LABELS_b_PASSENGER"
        private const val EMBEDDED_LABELS_USAGE_PERIOD_FIELD_NAME = "EMBEDDED_LABELS_USAGE_PERIOD"
        private const val EMBEDDED_LABELS_PRICE_FIELD_NAME = "EMBEDDED_LABELS_PRICE"
        private const val EMBEDDED_LABELS_DIRECTION_FIELD_NAME = "EMBEDDED_LABELS_DIRECTION"
        private const val EMBEDDED_LABELS_TERMINAL_FIELD_NAME = "EMBEDDED_LABELS_TERMINAL"
        private const val EMBEDDED_LABELS_HOLDER_FIELD_NAME = "EMBEDDED_LABELS_HOLDER"
        private const val EMBEDDED_LABELS_PRODUCT_FIELD_NAME = "EMBEDDED_LABELS_PRODUCT"
        private const val EMBEDDED_LABELS_CATEGORY_FIELD_NAME = "EMBEDDED_LABELS_CATEGORY"

        /**
         * The stored column name is this whole string, including its _FIELD_NAME suffix.
         */
        private const val EMBEDDED_SEGMENTS_MATERIALIZE_FIELD_NAME =
            "EMBEDDED_SEGMENTS_MATERIALIZE_FIELD_NAME"
    }

    /**
     * The generated database ID.
     */
    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    /**
     * uniqueCombo makes ORMLite build a unique index over all fields flagged this way. Here that
     * is only this field, so two rows cannot share a partner reference, and an insert with a
     * duplicate value fails at the database.
     */
    @DatabaseField(columnName = PARTNER_ID_FIELD_NAME, uniqueCombo = true)
    var partnerReference: String = ""

    /**
     * The ticket identifier kept as plain text, separate from the generated UUID that serves as
     * the row's key.
     */
    @DatabaseField(columnName = ID_FIELD_NAME)
    var ticketId: String = ""

    /**
     * The URL of the printed ticket.
     */
    @DatabaseField(columnName = PRINTED_TICKET_URL_FIELD_NAME)
    var ticketUrl: String = ""

    /**
     * The URL of the smartphone ticket.
     */
    @DatabaseField(columnName = QR_URL_FIELD_NAME)
    var qrUrl: String = ""

    /**
     * The QR Code in Base 64.
     */
    @DatabaseField(columnName = QR_BASE_64_FIELD_NAME)
    var qrCode: String = ""

    /**
     * Terms of sale texts stored as plain strings. A new instance holds "" in each, so a ticket
     * built in code without terms still writes non-null values.
     */
    @DatabaseField(columnName = EMBEDDED_TERMS_1_SP_FIELD_NAME)
    var termsOfSales1Sp: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_1_SS_FIELD_NAME)
    var termsOfSales1Ss: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_1_SS_1_FIELD_NAME)
    var termsOfSales1Ss1: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_2_SP_FIELD_NAME)
    var termsOfSales2Sp: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_2_SS_FIELD_NAME)
    var termsOfSales2Ss: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_2_SS_1_FIELD_NAME)
    var termsOfSales2Ss1: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_3_SP_FIELD_NAME)
    var termsOfSales3Sp: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_4_SP_FIELD_NAME)
    var termsOfSales4Sp: String = ""

    /**
     * The undivided terms text, stored in the base terms column next to the numbered, service and
     * additional parts.
     */
    @DatabaseField(columnName = EMBEDDED_TERMS_FIELD_NAME)
    var termsOfSales: String = ""

    /**
     * Service terms texts, one column each.
     */
    @DatabaseField(columnName = EMBEDDED_TERMS_SERVICE_1_FIELD_NAME)
    var termsOfSalesService1: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_SERVICE_2_FIELD_NAME)
    var termsOfSalesService2: String = ""

    @DatabaseField(columnName = EMBEDDED_TERMS_ADDITIONAL_FIELD_NAME)
    var termsOfSalesAdditional: String = ""

    /**
     * Label texts, one column per label, all defaulting to "" on a new instance.
     */
    @DatabaseField(columnName = EMBEDDED_LABELS_CALENDAR_FIELD_NAME)
    var labelsCalendar: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_CLASS_FIELD_NAME)
    var labelsClass: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_CTCR_FIELD_NAME)
    var labelsCTCR: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_PURCHASE_DATE_FIELD_NAME)
    var labelsPurchaseDate: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_BIRTH_DATE_FIELD_NAME)
    var labelsBirthDate: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_DISTANCE_FIELD_NAME)
    var labelsDistance: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_COMM_REALISATION_FIELD_NAME)
    var labelsRealisation: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_VIA_FIELD_NAME)
    var labelsVia: String = ""

    /**
     * The A and B passenger labels are separate properties and separate columns.
     */
    @DatabaseField(columnName = EMBEDDED_LABELS_A_TYPE_PASSENGER_FIELD_NAME)
    var labelsPassengerANumber: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_B_TYPE_PASSENGER_FIELD_NAME)
    var labelsPassengerBNumber: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_USAGE_PERIOD_FIELD_NAME)
    var labelsUsagePeriod: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_PRICE_FIELD_NAME)
    var labelsPrice: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_DIRECTION_FIELD_NAME)
    var labelsDirections: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_TERMINAL_FIELD_NAME)
    var labelsTerminal: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_HOLDER_FIELD_NAME)
    var labelsHolder: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_PRODUCT_FIELD_NAME)
    var labelsProduct: String = ""

    @DatabaseField(columnName = EMBEDDED_LABELS_CATEGORY_FIELD_NAME)
    var labelsCategory: String = ""

    /**
     * DataType.SERIALIZABLE makes ORMLite store the whole list in one column as Java-serialized
     * bytes. The declared type is the concrete ArrayList, which is Serializable, where a plain
     * List interface would not be. Its element class must be serializable too, or the write fails.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = EMBEDDED_SEGMENTS_MATERIALIZE_FIELD_NAME)
    var segmentsToMaterialize: ArrayList<SegmentToMaterializeSerializableObject> = ArrayList()

    /**
     * Builds a copy with a constructor and plain assignments rather than super.clone. Nothing in
     * the body throws, so the declared exception is only part of the signature. Strings are
     * immutable, so sharing them is harmless. Only the segment list needs its own copy.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        // The constructor gives the new object a fresh random UUID, which the next assignments
        // overwrite.
        val trainTicketDataBaseObject = TrainTicketDataBaseObject()
        trainTicketDataBaseObject.partnerReference = this.partnerReference
        // Copying id means the clone and the original report the same getDatabaseId, so both refer
        // to the same row.
        trainTicketDataBaseObject.id = this.id
        trainTicketDataBaseObject.ticketId = this.ticketId
        trainTicketDataBaseObject.ticketUrl = this.ticketUrl
        trainTicketDataBaseObject.qrUrl = this.qrUrl
        trainTicketDataBaseObject.qrCode = this.qrCode
        trainTicketDataBaseObject.termsOfSales1Sp = this.termsOfSales1Sp
        trainTicketDataBaseObject.termsOfSales1Ss = this.termsOfSales1Ss
        trainTicketDataBaseObject.termsOfSales1Ss1 = this.termsOfSales1Ss1
        trainTicketDataBaseObject.termsOfSales2Sp = this.termsOfSales2Sp
        trainTicketDataBaseObject.termsOfSales2Ss = this.termsOfSales2Ss
        trainTicketDataBaseObject.termsOfSales2Ss1 = this.termsOfSales2Ss1
        trainTicketDataBaseObject.termsOfSales3Sp = this.termsOfSales3Sp
        trainTicketDataBaseObject.termsOfSales4Sp = this.termsOfSales4Sp
        trainTicketDataBaseObject.termsOfSales = this.termsOfSales
        trainTicketDataBaseObject.termsOfSalesService1 = this.termsOfSalesService1
        trainTicketDataBaseObject.termsOfSalesService2 = this.termsOfSalesService2
        trainTicketDataBaseObject.termsOfSalesAdditional = this.termsOfSalesAdditional
        trainTicketDataBaseObject.labelsCalendar = this.labelsCalendar
        trainTicketDataBaseObject.labelsClass = this.labelsClass
        trainTicketDataBaseObject.labelsCTCR = this.labelsCTCR
        trainTicketDataBaseObject.labelsPurchaseDate = this.labelsPurchaseDate
        trainTicketDataBaseObject.labelsBirthDate = this.labelsBirthDate
        trainTicketDataBaseObject.labelsDistance = this.labelsDistance
        trainTicketDataBaseObject.labelsRealisation = this.labelsRealisation
        trainTicketDataBaseObject.labelsVia = this.labelsVia
        trainTicketDataBaseObject.labelsPassengerANumber = this.labelsPassengerANumber
        trainTicketDataBaseObject.labelsPassengerBNumber = this.labelsPassengerBNumber
        trainTicketDataBaseObject.labelsUsagePeriod = this.labelsUsagePeriod
        trainTicketDataBaseObject.labelsPrice = this.labelsPrice
        trainTicketDataBaseObject.labelsDirections = this.labelsDirections
        trainTicketDataBaseObject.labelsTerminal = this.labelsTerminal
        trainTicketDataBaseObject.labelsHolder = this.labelsHolder
        trainTicketDataBaseObject.labelsProduct = this.labelsProduct
        trainTicketDataBaseObject.labelsCategory = this.labelsCategory
        // A new ArrayList holds the same element references. Adding or removing segments on the
        // clone leaves the original list unchanged, but changing a shared element is seen through
        // both objects. For example, with two segments in the original, removing one from the
        // clone leaves the original with two.
        trainTicketDataBaseObject.segmentsToMaterialize = ArrayList(this.segmentsToMaterialize)
        return trainTicketDataBaseObject
    }

    /**
     * Returns the generated UUID that serves as the row key. It is assigned at construction and
     * replaced only by a direct assignment or by clone.
     */
    override fun getDatabaseId(): UUID {
        return id
    }
}
