package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.AuthenticationType
import java.util.Date

// TODO Refactor for java meta-construction

class User @JvmOverloads constructor(

    val email: String,

    val userId: String,

    val token: String = UNKNOWN_TOKEN,

    val refreshToken: String = UNKNOWN_REFRESH_TOKEN,

    val tokenEndValidity: Date? = UNKNOWN_TOKEN_VALIDITY,

    val state: UserState = UNKNOWN_USER_STATE,

    val authenticationType: AuthenticationType = UNKNOWN_AUTHENTICATION_TYPE,

    val address: String? = "",

    val birthdate: String? = "",

    val city: String? = "",

    /**
     * The client id.
     */
    val clientId: String? = "",

    val firstName: String? = "",

    val languageCode: String? = "",

    val lastName: String? = null,

    /**
     * Indicates if some parameters of the user can be modified
     * (in some cases the user is an officer and should not be able to modify their own company data).
     */
    val isEditable: Boolean = true,

    /**
     * The password of the user. It's null by default.
     */
    val password: String? = null,

    var phone: String? = "",

    val title: String? = "",

    /**
     * The zip code of the user.
     */
    val zipCode: String? = ""

){

    companion object {
        const val UNKNOWN_USER_ID_FOR_DATABASE = "-1"
        const val UNKNOWN_USER_ID = ""
        const val UNKNOWN_TOKEN = ""
        const val UNKNOWN_REFRESH_TOKEN = ""
        /**
         * Evaluated once when the companion is first loaded, so every user relying on this default
         * shares the same instant rather than the time of its own creation.
         */
        val UNKNOWN_TOKEN_VALIDITY: Date = Date()
        val UNKNOWN_USER_STATE: UserState = UserState(false)
        val UNKNOWN_AUTHENTICATION_TYPE: AuthenticationType =
            AuthenticationType.DEFAULT

        /**
         * Empty email and userId, so isLogged() returns false for this instance.
         */
        @JvmField
        val DEFAULT = User("", "")
    }


    /**
     * Independent of userId, so a guest can also report isLogged() as true.
     */
    fun isGuest() = authenticationType == AuthenticationType.GUEST

    /**
     * Only the empty string counts as unknown here; the database placeholder "-1" makes this
     * return true.
     */
    fun isLogged() = userId != UNKNOWN_USER_ID

}
