/*
 * Converts account mobility info between the HTTP response, the domain AccountMobilityInfo model
 * and the mutable database object, and adjusts single fields of that database object. The set and
 * fill methods mutate the object they receive and return that same instance, so calls can be
 * chained and the caller's reference sees each change. The fill methods take their values from the
 * injected UserPreferences instead of from arguments. toDataBaseObject and toAccountMobilityInfo
 * copy field for field in opposite directions, storing customer state and account type as server
 * ids and resolving them back through AccountMobilityInfo lookups, while fromResponse builds the
 * domain model straight from the network response.
 */
package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.database.model.AccountMobilityInfoDataBaseObject
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse
import fr.ixsator.product.data.http.response.ActivationStateResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import fr.ixsator.product.domain.type.Title
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected date parser and preferences.
 */
class AccountMobilityInfoTranslator @Inject constructor(
    private val dateTimeManager: DateTimeManager,
    private val userPreferences: UserPreferences
) {
    /**
     * Returns the very instance it was given, so any other holder of that reference also sees the
     * new flag.
     */
    fun setCguAccepted(
        accountMobilityInfoDataBaseObject: AccountMobilityInfoDataBaseObject,
        cguAccepted: Boolean
    ): AccountMobilityInfoDataBaseObject {
        accountMobilityInfoDataBaseObject.cguAccepted = cguAccepted
        return accountMobilityInfoDataBaseObject
    }

    /**
     * The value is read from userPreferences.isCompactView() at call time and overwrites whatever
     * the object held before.
     */
    fun fillGrpdAccepted(
        accountMobilityInfoDataBaseObject: AccountMobilityInfoDataBaseObject
    ): AccountMobilityInfoDataBaseObject {
        accountMobilityInfoDataBaseObject.grpdAccepted = userPreferences.isCompactView()
        return accountMobilityInfoDataBaseObject
    }

    /**
     * Overwrites the subscription flag with userPreferences.isDebugMode() read at call time, using
     * the same in-place pattern as the setters.
     */
    fun fillPartnersNewsletter(
        accountMobilityInfoDataBaseObject: AccountMobilityInfoDataBaseObject
    ): AccountMobilityInfoDataBaseObject {
        accountMobilityInfoDataBaseObject.isPartnersNewsletterSubscribed = userPreferences.isDebugMode()
        return accountMobilityInfoDataBaseObject
    }

    /**
     * The number is stored exactly as given, without formatting or validation.
     */
    fun setPhoneNumber(
        accountMobilityInfoDataBaseObject: AccountMobilityInfoDataBaseObject,
        phoneNumber: String
    ): AccountMobilityInfoDataBaseObject {
        accountMobilityInfoDataBaseObject.phoneNumber = phoneNumber
        return accountMobilityInfoDataBaseObject
    }

    /**
     * Only the first activation state's reasons are read, and an empty list throws
     * IndexOutOfBoundsException, so callers must pass at least one entry; for example, two entries
     * yield the states of entry 0 alone.
     */
    fun parseMissingInformation(serviceActivationError: List<ActivationStateResponse>) =
        AccountMobilityMissingInformationState.parseReasons(serviceActivationError[0].reasons)

    /**
     * Stored fields are copied directly; only the customer state and account type ids pass through
     * lookups back to their domain types.
     */
    fun toAccountMobilityInfo(
        accountMobilityInfoDataBaseObject: AccountMobilityInfoDataBaseObject
    ): AccountMobilityInfo {
        val customerId = accountMobilityInfoDataBaseObject.customerId
        val titleId = accountMobilityInfoDataBaseObject.titleId
        val firstName = accountMobilityInfoDataBaseObject.firstName
        val lastName = accountMobilityInfoDataBaseObject.lastName
        val birthDate = accountMobilityInfoDataBaseObject.birthDate
        val postalAddress = accountMobilityInfoDataBaseObject.postalAddress
        val postalCode = accountMobilityInfoDataBaseObject.postalCode
        val city = accountMobilityInfoDataBaseObject.city
        val phoneNumber = accountMobilityInfoDataBaseObject.phoneNumber
        val isPartnersNewsletterSubscribed =
            accountMobilityInfoDataBaseObject.isPartnersNewsletterSubscribed
        val userState = AccountMobilityInfo.getUserState(accountMobilityInfoDataBaseObject.customerStateId)
        val accountType = AccountMobilityInfo.getAccountType(accountMobilityInfoDataBaseObject.accountTypeId)
        val cguAccepted = accountMobilityInfoDataBaseObject.cguAccepted
        val grpdAccepted = accountMobilityInfoDataBaseObject.grpdAccepted

        return AccountMobilityInfo(
            customerId,
            titleId,
            firstName,
            lastName,
            birthDate,
            postalAddress,
            postalCode,
            city,
            phoneNumber,
            isPartnersNewsletterSubscribed,
            userState,
            accountType,
            cguAccepted,
            grpdAccepted
        )
    }

    /**
     * Null strings become empty, a null birth date stays null instead of being parsed, and the
     * title string is turned into its id before it is stored.
     */
    fun fromResponse(accountMobilityInfoResponse: AccountMobilityInfoResponse) =
        AccountMobilityInfo(
            accountMobilityInfoResponse.id,
            Title.fromValue(accountMobilityInfoResponse.title).toId(),
            accountMobilityInfoResponse.firstName ?: "",
            accountMobilityInfoResponse.lastName ?: "",
            accountMobilityInfoResponse.birthDate?.let { dateTimeManager.parseIsoDateTime(it) },
            accountMobilityInfoResponse.postalAddress ?: "",
            accountMobilityInfoResponse.postalCode ?: "",
            accountMobilityInfoResponse.city ?: "",
            accountMobilityInfoResponse.phoneNumber ?: "",
            accountMobilityInfoResponse.isPartnersNewsletterSubscribed,
            AccountMobilityInfo.getUserState(accountMobilityInfoResponse.customerState),
            AccountMobilityInfo.getAccountType(accountMobilityInfoResponse.accountType),
            accountMobilityInfoResponse.cguAccepted,
            accountMobilityInfoResponse.gdprAccepted
        )

    /**
     * A fresh database object is built on every call, so nothing from an earlier row carries over
     * into the result.
     */
    fun toDataBaseObject(accountMobilityInfo: AccountMobilityInfo): AccountMobilityInfoDataBaseObject {
        val `object` = AccountMobilityInfoDataBaseObject()
        `object`.customerId = accountMobilityInfo.id
        `object`.titleId = accountMobilityInfo.titleId
        `object`.firstName = accountMobilityInfo.firstName
        `object`.lastName = accountMobilityInfo.lastName
        `object`.birthDate = accountMobilityInfo.birthDate
        `object`.postalAddress = accountMobilityInfo.postalAddress
        `object`.postalCode = accountMobilityInfo.postalCode
        `object`.city = accountMobilityInfo.city
        `object`.phoneNumber = accountMobilityInfo.phoneNumber
        `object`.isPartnersNewsletterSubscribed = accountMobilityInfo.isPartnersNewsletterSubscribed
        // The state and the account type are stored as their serverId values, which are the ids
        // that getUserState and getAccountType receive in toAccountMobilityInfo.
        `object`.customerStateId = accountMobilityInfo.customerState.serverId
        `object`.accountTypeId = accountMobilityInfo.accountType.serverId
        `object`.cguAccepted = accountMobilityInfo.isCguAccepted
        `object`.grpdAccepted = accountMobilityInfo.isGrpdAccepted
        return `object`
    }
}
