/*
 * Stores one user's notification preferences as an ORMLite row keyed by a generated UUID, with six
 * boolean channel and alert flags that all start false. The user_id column is unique, so each user
 * id maps to at most one row. clone copies every field, id included, so the copy carries the same
 * database identity as the original.
 */
package fr.ixsator.product.data.database.model

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import fr.ixsator.product.data.database.DatabaseObject
import java.util.UUID

class LocalNotificationSettingsDataBaseObject : DatabaseObject {

    @DatabaseField(dataType = DataType.UUID, generatedId = true)
    var id: UUID = UUID.randomUUID()

    @DatabaseField(columnName = USER_ID__FIELD, unique = true)
    var userId = -1

    @DatabaseField
    var sendMail = false

    @DatabaseField
    var sendSms = false

    @DatabaseField
    var sendPush = false

    @DatabaseField
    var sendNewsletterMail = false

    @DatabaseField
    var sendNewsletterSms = false

    @DatabaseField
    var isAlertsEnabled = false


    override fun clone(): DatabaseObject {
        val clone = LocalNotificationSettingsDataBaseObject()
        clone.id = id
        clone.userId = userId
        clone.sendMail = sendMail
        clone.sendSms = sendSms
        clone.sendPush = sendPush
        clone.sendNewsletterMail = sendNewsletterMail
        clone.sendNewsletterSms = sendNewsletterSms
        clone.isAlertsEnabled = isAlertsEnabled

        return clone
    }

    override fun getDatabaseId() = id

    companion object {
        const val USER_ID__FIELD = "user_id"
    }
}
