/*
 * Adjusts the UserApiHeaderImpl header values for crowdsourcing requests based on
 * userPreferences.isFirstLaunch: the authorization value is kept only while that flag is true, and
 * the phone id value is always emptied.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.database.accessor.UserDataReader
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider

import javax.inject.Inject

class CrowdsourcingApiHeader @Inject constructor(
    private val userDataReader: UserDataReader,
    private val deviceIdProvider: DeviceIdProvider,
    private val userPreferences: UserPreferences,
    private val phoneId: String
) : UserApiHeaderImpl(
    userDataReader,
    deviceIdProvider,
    userPreferences,
    phoneId
) {

    override fun getAuthorizationValue(): String {
        return if (userPreferences.isFirstLaunch) super.getAuthorizationValue() else ""
    }

    override fun getEmailValue(): String {
        // Without an e-mail, fall back on the parent's phone id unless the flag is set
        return super.getEmailValue().ifEmpty {
            // super.getPhoneIdValue() is called directly because this class's own getPhoneIdValue
            // always returns an empty value.
            if (userPreferences.isFirstLaunch) "" else super.getPhoneIdValue()
        }
    }

    override fun getPhoneIdValue(): String {
        return ""
    }
}
