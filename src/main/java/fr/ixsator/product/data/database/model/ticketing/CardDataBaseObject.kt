/*
 * Describes one stored card row for ORMLite: each annotated property becomes a column,
 * getDatabaseId exposes the UUID key, and clone builds a field-by-field copy. Numeric fields start
 * at -1 and text fields at empty strings until a caller fills them in.
 */
package fr.ixsator.product.data.database.model.ticketing

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField

import fr.ixsator.product.data.database.DatabaseObject

import java.util.UUID

class CardDataBaseObject : DatabaseObject {

    /**
     * The primary key starts as a random UUID and is declared as an ORMLite generated id of UUID
     * type. clone keeps it, so a copy still refers to the same row.
     */
    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    var id: UUID = UUID.randomUUID()

    @DatabaseField
    var cardId: Int = -1

    @DatabaseField
    var cardSerialNumber: String = ""

    @DatabaseField
    var expirationDate: String = ""

    @DatabaseField
    var holderBirthDate: String = ""

    @DatabaseField
    var isBlacklisted: Boolean = false

    @DatabaseField
    var isInvalid: Boolean = false

    @DatabaseField
    var userId: Int = -1

    @DatabaseField
    var firstName: String = ""

    @DatabaseField
    var lastName: String = ""

    @DatabaseField
    var cardBalanceInCents: Int = -1

    @DatabaseField
    var holderProfileDefinitionLabel: String = ""

    @DatabaseField
    var holderProfileDefinitionExpirationDate: String = ""

    @DatabaseField
    var defaultCEB: String = ""

    override fun getDatabaseId(): UUID = id

    /**
     * Builds a new object and copies every column across, including the id. The fields are all
     * primitives or immutable Strings, so the copy shares no mutable state with the original. The
     * body never throws; the annotation only declares the exception for Java callers.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): DatabaseObject {
        val cardDatabaseObject = CardDataBaseObject()
        cardDatabaseObject.id = id
        cardDatabaseObject.cardId = cardId
        cardDatabaseObject.cardSerialNumber = cardSerialNumber
        cardDatabaseObject.expirationDate = expirationDate
        cardDatabaseObject.holderBirthDate = holderBirthDate
        cardDatabaseObject.isBlacklisted = isBlacklisted
        cardDatabaseObject.isInvalid = isInvalid
        cardDatabaseObject.userId = userId
        cardDatabaseObject.firstName = firstName
        cardDatabaseObject.lastName = lastName
        cardDatabaseObject.cardBalanceInCents = cardBalanceInCents
        cardDatabaseObject.holderProfileDefinitionLabel = holderProfileDefinitionLabel
        cardDatabaseObject.holderProfileDefinitionExpirationDate = holderProfileDefinitionExpirationDate
        cardDatabaseObject.defaultCEB = defaultCEB
        return cardDatabaseObject
    }
}
