/*
 * Loads grant type, client, scope and default map centre strings from Android resources once, when
 * the object is built, and maps an AuthenticationType to the client, secret and grant type values
 * used for login and token refresh. Every field is read eagerly in the constructor, so a missing
 * resource fails at injection time and not when the value is first used.
 */
package fr.ixsator.product.data.http.retrofit

import android.content.Context
import fr.ixsator.product.data.R
import fr.ixsator.product.domain.type.AuthenticationType
import javax.inject.Inject

/**
 * Access to all configuration parameters
 *
 */
class WebServiceConfig @Inject
constructor(private val context: Context) {
    val granTypePassword: String = context.resources.getString(R.string.generated__grant_type_password)
    val granTypeFaceBook: String = context.resources.getString(R.string.generated__grant_type_facebook)
    val granTypeGoogle: String = context.resources.getString(R.string.generated__grant_type_google)
    val granTypeGuest: String = context.resources.getString(R.string.generated__grant_type_guest)
    val granTypeRefreshToken: String = context.resources.getString(R.string.generated__grant_type_refresh_token)
    // Reads the same resource as granTypeGuest, so for GUEST the refresh grant type equals the
    // guest login grant type.
    val granTypeGuestRefreshToken: String = context.resources.getString(R.string.generated__grant_type_guest)
    val clientId: String = context.resources.getString(R.string.generated__client_id)
    val clientIdExt: String = context.resources.getString(R.string.generated__client_id_ext)
    val clientSecret: String = context.resources.getString(R.string.generated__client_secret)
    val clientSecretExt: String = context.resources.getString(R.string.generated__client_secret_ext)
    val scope: String = context.resources.getString(R.string.generated__scope)
    val centerLatitude: String = context.resources.getString(R.string.default_latitude)
    val centerLongitude: String = context.resources.getString(R.string.default_longitude)

    // FACEBOOK, GOOGLE and GUEST share the external literal; every other type gets the other one.
    // These are fixed string literals, not the clientId or clientIdExt fields.
    fun getClientType(authenticationType: AuthenticationType): String {
        return when (authenticationType) {
            AuthenticationType.FACEBOOK,
            AuthenticationType.GOOGLE,
            AuthenticationType.GUEST -> "CLIENT_ID_EXT_PLACEHOLDER"
            else -> "CLIENT_ID_PLACEHOLDER"
        }
    }

    // Same split as getClientType, with the external secret literal for FACEBOOK, GOOGLE and
    // GUEST.
    fun getSecretType(authenticationType: AuthenticationType): String {
        return when (authenticationType) {
            AuthenticationType.FACEBOOK,
            AuthenticationType.GOOGLE,
            AuthenticationType.GUEST -> "CLIENT_SECRET_EXT_PLACEHOLDER"
            else -> "CLIENT_SECRET_PLACEHOLDER"
        }
    }

    // GUEST falls into the else branch, so a guest login sends granTypePassword, as does any type
    // other than FACEBOOK and GOOGLE.
    fun getLoginGrantType(authenticationType: AuthenticationType): String {
        return when (authenticationType) {
            AuthenticationType.FACEBOOK -> granTypeFaceBook
            AuthenticationType.GOOGLE -> granTypeGoogle
            else -> granTypePassword
        }
    }

    // Only GUEST differs on refresh; FACEBOOK and GOOGLE refresh with granTypeRefreshToken.
    fun getRefreshGrantType(authenticationType: AuthenticationType): String {
        return when (authenticationType) {
            AuthenticationType.GUEST -> granTypeGuestRefreshToken
            else -> granTypeRefreshToken
        }
    }
}
