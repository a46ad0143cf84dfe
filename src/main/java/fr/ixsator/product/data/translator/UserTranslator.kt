/*
 * Converts user data between the stored UserDataBaseObject, the domain User and the HTTP
 * responses, and turns a raw password policy map into typed entries. The three copy methods never
 * change their argument: each builds a new record, copies every field across and replaces only the
 * credential fields it is about. toDataBaseObject and toUser are a pair: the user state is stored
 * only as the hasPersonalInfos flag and the authentication type only as its code, and toUser
 * rebuilds both from those values. The class keeps no state, so its methods can be called in any
 * order.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.UserDataBaseObject
import fr.ixsator.product.data.http.response.UserDataResponse
import fr.ixsator.product.data.http.response.UserResponse
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.UserState
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.PasswordPoliciesType
import java.util.Date
import javax.inject.Inject

class UserTranslator @Inject constructor() {

    /**
     * Returns a new record whose token, refresh token and expiry come from the arguments while
     * every other field is copied from the source. A null token or refresh token here yields a
     * record that toUser rejects with a NullPointerException.
     */
    fun copyWithTokens(userDataBaseObject: UserDataBaseObject, token: String?, refreshToken: String?, endDateToken: Date?): UserDataBaseObject {
        return UserDataBaseObject().apply {
            userMail = userDataBaseObject.userMail
            userId = userDataBaseObject.userId
            this.token = token
            this.refreshToken = refreshToken
            hasPersonalInfos = userDataBaseObject.hasPersonalInfos
            authenticationType = userDataBaseObject.authenticationType
            this.endDateToken = endDateToken

            address = userDataBaseObject.address
            birthdate = userDataBaseObject.birthdate
            city = userDataBaseObject.city
            clientId = userDataBaseObject.clientId
            firstName = userDataBaseObject.firstName
            lastName = userDataBaseObject.lastName
            languageCode = userDataBaseObject.languageCode
            isEditable = userDataBaseObject.isEditable
            phone = userDataBaseObject.phone
        }
    }

    /**
     * Builds a logged-out copy. The mail, authentication type and profile fields are kept, while
     * the id and tokens become empty strings, the personal-info flag becomes false and the expiry
     * becomes null. Using empty strings rather than nulls keeps such a record readable by toUser,
     * whose non-null checks cover the id and tokens but not the expiry.
     */
    fun copyWithoutCredentials(userDataBaseObject: UserDataBaseObject): UserDataBaseObject {
        return UserDataBaseObject().apply {
            userMail = userDataBaseObject.userMail
            userId = ""
            token = ""
            refreshToken = ""
            hasPersonalInfos = false
            authenticationType = userDataBaseObject.authenticationType
            endDateToken = null

            address = userDataBaseObject.address
            birthdate = userDataBaseObject.birthdate
            city = userDataBaseObject.city
            clientId = userDataBaseObject.clientId
            firstName = userDataBaseObject.firstName
            lastName = userDataBaseObject.lastName
            languageCode = userDataBaseObject.languageCode
            isEditable = userDataBaseObject.isEditable
            phone = userDataBaseObject.phone
        }
    }

    /**
     * Uses the same field-by-field copy as copyWithTokens, but replaces only the user id; the
     * tokens and expiry are carried over unchanged.
     */
    fun copyWithUserId(userDataBaseObject: UserDataBaseObject, userId: String): UserDataBaseObject {
        return UserDataBaseObject().apply {
            userMail = userDataBaseObject.userMail
            this.userId = userId
            token = userDataBaseObject.token
            refreshToken = userDataBaseObject.refreshToken
            hasPersonalInfos = userDataBaseObject.hasPersonalInfos
            authenticationType = userDataBaseObject.authenticationType
            endDateToken = userDataBaseObject.endDateToken

            address = userDataBaseObject.address
            birthdate = userDataBaseObject.birthdate
            city = userDataBaseObject.city
            clientId = userDataBaseObject.clientId
            firstName = userDataBaseObject.firstName
            lastName = userDataBaseObject.lastName
            languageCode = userDataBaseObject.languageCode
            isEditable = userDataBaseObject.isEditable
            phone = userDataBaseObject.phone
        }
    }

    /**
     * Inverse of toUser. The domain state is stored only as its hasPersonalInfos() result and the
     * authentication type only as its code, so only those two values survive a round trip through
     * the record.
     */
    fun toDataBaseObject(user: User): UserDataBaseObject {
        return UserDataBaseObject().apply {
            userMail = user.email
            userId = user.userId
            token = user.token
            refreshToken = user.refreshToken
            hasPersonalInfos = user.state.hasPersonalInfos()
            authenticationType = user.authenticationType.code
            endDateToken = user.tokenEndValidity

            address = user.address
            birthdate = user.birthdate
            city = user.city
            clientId = user.clientId
            firstName = user.firstName
            lastName = user.lastName
            languageCode = user.languageCode
            isEditable = user.isEditable
            phone = user.phone
        }
    }

    fun toUser(userDataBaseObject: UserDataBaseObject): User {
        val hasPersonalInfos = userDataBaseObject.hasPersonalInfos
        // The state is rebuilt from the stored flag alone.
        val userState = UserState(hasPersonalInfos)

        // fromCode must recognise the stored code, because a null result makes the
        // authenticationType!! below throw.
        val authenticationType = AuthenticationType.fromCode(userDataBaseObject.authenticationType)

        // Mail, user id, token and refresh token must all be non-null, or building the User throws
        // a NullPointerException; the token expiry and the profile fields are passed through as
        // they are.
        return User(
            email = userDataBaseObject.userMail!!,
            userId = userDataBaseObject.userId!!,
            token = userDataBaseObject.token!!,
            refreshToken = userDataBaseObject.refreshToken!!,
            tokenEndValidity = userDataBaseObject.endDateToken,
            state = userState,
            authenticationType = authenticationType!!,
            address = userDataBaseObject.address,
            birthdate = userDataBaseObject.birthdate,
            city = userDataBaseObject.city,
            clientId = userDataBaseObject.clientId,
            firstName = userDataBaseObject.firstName,
            languageCode = userDataBaseObject.languageCode,
            lastName = userDataBaseObject.lastName,
            isEditable = userDataBaseObject.isEditable,
            phone = userDataBaseObject.phone
        )
    }

    /**
     * A null response yields the shared defaultUser value rather than null.
     */
    fun fromDataResponse(userDataResponse: UserDataResponse?): User {
        if (userDataResponse == null) {
            return UserRepository.defaultUser
        }
        // Only identity and profile fields come from the response. Token, state and authentication
        // type are not passed, so they take whatever defaults the User constructor declares.
        return User(
            email = userDataResponse.mail,
            userId = userDataResponse.userId,
            address = userDataResponse.address,
            birthdate = userDataResponse.birthdate,
            city = userDataResponse.city,
            clientId = userDataResponse.clientId,
            firstName = userDataResponse.firstName,
            languageCode = userDataResponse.languageCode,
            lastName = userDataResponse.lastName,
            isEditable = !userDataResponse.isUneditable,
            phone = userDataResponse.phone
        )
    }

    /**
     * Combines a login response with session data supplied by the caller. Identity and profile
     * come from the nested userDataResponse, while the tokens, expiry, personal-info flag and
     * authentication type come from the arguments, all of which are non-null here.
     */
    fun fromUserResponse(
        userResponse: UserResponse,
        token: String,
        refreshToken: String,
        hasPersonalInfos: Boolean,
        authenticationType: AuthenticationType,
        tokenDateValidity: Date
    ): User {
        return User(
            email = userResponse.userDataResponse.mail,
            userId = userResponse.userDataResponse.userId,
            token = token,
            refreshToken = refreshToken,
            tokenEndValidity = tokenDateValidity,
            state = UserState(hasPersonalInfos),
            authenticationType = authenticationType,
            address = userResponse.userDataResponse.address,
            birthdate = userResponse.userDataResponse.birthdate,
            city = userResponse.userDataResponse.city,
            clientId = userResponse.userDataResponse.clientId,
            firstName = userResponse.userDataResponse.firstName,
            languageCode = userResponse.userDataResponse.languageCode,
            lastName = userResponse.userDataResponse.lastName,
            isEditable = !userResponse.userDataResponse.isUneditable,
            phone = userResponse.userDataResponse.phone
        )
    }

    /**
     * Keeps only the policies that the response sets to something other than the type's default.
     * Each PasswordPoliciesType looks up its policyName, and a missing key or a value equal to
     * defaultValue adds nothing: if a default were "8", a response value of "8" is dropped and
     * "12" is stored. Response keys that match no policyName are ignored, and an empty map gives
     * an empty result.
     */
    fun translatePasswordPolicies(passwordPoliciesDataResponse: Map<String, String>): MutableMap<PasswordPoliciesType, String> {
        val passwordPolicies: MutableMap<PasswordPoliciesType, String> = mutableMapOf()
        PasswordPoliciesType.values().forEach { passwordPoliciesType ->
            passwordPoliciesDataResponse[passwordPoliciesType.policyName]
                ?.takeIf { it != passwordPoliciesType.defaultValue }
                ?.let { passwordPolicies[passwordPoliciesType] = it }
        }
        return passwordPolicies
    }
}
