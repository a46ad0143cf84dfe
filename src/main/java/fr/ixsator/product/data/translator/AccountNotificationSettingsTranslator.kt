/*
 * Converts account notification settings between the domain model, a local database object and the
 * server's response shapes. The database round trip keeps only the alerts enabled flag, so the
 * other alert fields come back as AlertSettings.DEFAULT. Server mapping turns date strings into
 * dates and back through the injected DateTimeManager, and maps reception days through their
 * server names.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.LocalNotificationSettingsDataBaseObject
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.common.Day
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.model.notification.AlertSettings
import java.util.Date
import javax.inject.Inject

class AccountNotificationSettingsTranslator @Inject constructor(
	private val dateTimeManager: DateTimeManager
) {

	fun parseDate(value: String?): Date? {
		// A null string returns null without calling the parser.
		return value?.let(dateTimeManager::parseShortDate)
	}

	// region toDataBaseObject
	fun toDataBaseObject(accountNotificationSettings: AccountNotificationSettings): LocalNotificationSettingsDataBaseObject {
		var dbObject = LocalNotificationSettingsDataBaseObject()
		dbObject.userId = accountNotificationSettings.userId
		dbObject.sendNewsletterSms = accountNotificationSettings.sendNewsletterSms
		dbObject.sendNewsletterMail = accountNotificationSettings.sendNewsletterMail
		dbObject.sendSms = accountNotificationSettings.sendSms
		dbObject.sendMail = accountNotificationSettings.sendMail
		dbObject.sendPush = accountNotificationSettings.sendPush
		// Only the enabled flag of the alert settings is stored; suspension dates, reception days
		// and times are not kept in this object.
		dbObject.isAlertsEnabled = accountNotificationSettings.alertsSettings.isEnabled
		return dbObject
	}
	// endregion toDataBaseObject

	// region fromDataBaseObject
	fun fromDataBaseObject(
		dataBaseObject: LocalNotificationSettingsDataBaseObject
	): AccountNotificationSettings {
		// Alert fields other than isEnabled are rebuilt from AlertSettings.DEFAULT, so a value
		// saved and read back loses any custom days or suspension dates.
		return AccountNotificationSettings(
			dataBaseObject.userId,
			dataBaseObject.sendMail,
			dataBaseObject.sendSms,
			dataBaseObject.sendPush,
			dataBaseObject.sendNewsletterMail,
			dataBaseObject.sendNewsletterSms,
			AlertSettings.DEFAULT.copy(isEnabled = dataBaseObject.isAlertsEnabled)
		)
	}
	// endregion fromDataBaseObject

	// region fromResponse
	fun fromResponse(responseData: UserNotificationsDataResponse): AccountNotificationSettings {
		// When the response has no alertsSettings, the whole default alert settings are used.
		return AccountNotificationSettings(
			responseData.userId,
			responseData.sendMail,
			responseData.sendSms,
			responseData.sendPush,
			responseData.sendNewsletterMail,
			responseData.sendNewsletterSms,
			responseData.alertsSettings?.let(::toAlertSettings) ?: AlertSettings.DEFAULT
		)
	}
	// endregion fromResponse

	fun toAlertSettings(response: AlertSettingsResponse): AlertSettings {
		return AlertSettings(
			isEnabled = response.isEnabled,
			suspensionStartDate = parseDate(response.suspensionStartDate),
			suspensionEndDate = parseDate(response.suspensionEndDate),
			receptionDays = if (response.receptionDays.isNullOrEmpty()) {
				// A null or empty day list from the server falls back to the default days.
				AlertSettings.DEFAULT.receptionDays
			} else {
				// Names that fromServerName cannot match are dropped, so a list where no name
				// matches gives an empty list, not the defaults.
				response.receptionDays.mapNotNull { Day.fromServerName(it) }
			},
			receptionStartTime = response.receptionStartTime,
			receptionEndTime = response.receptionEndTime,
		)
	}

	/**
	 * Null suspension dates stay null, and each day is written back by its serverName.
	 */
	fun toAlertSettingsResponse(domainData: AlertSettings): AlertSettingsResponse {
		return AlertSettingsResponse(
			isEnabled = domainData.isEnabled,
			suspensionStartDate = domainData.suspensionStartDate?.let(dateTimeManager::formatDateTimeShort),
			suspensionEndDate = domainData.suspensionEndDate?.let(dateTimeManager::formatDateTimeShort),
			receptionDays = domainData.receptionDays.map(Day::serverName),
			receptionStartTime = domainData.receptionStartTime,
			receptionEndTime = domainData.receptionEndTime
		)
	}
}
