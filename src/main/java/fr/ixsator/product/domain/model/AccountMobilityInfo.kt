/*
 * Holds a user's mobility account profile as an immutable value whose defaults describe an
 * incomplete account of unknown type. The companion lookups turn server integer codes into the
 * nested enums and fall back to UNKNOWN, and PSD2 compliance depends only on five text fields
 * being non-empty.
 */
package fr.ixsator.product.domain.model

import fr.ixsator.product.domain.type.Title
import java.util.Date

data class AccountMobilityInfo(
    val id: String = "",

    val titleId: Int = DEFAULT_TITLE_ID,

    val firstName: String = "",

    val lastName: String = "",

    val birthDate: Date? = null,

    val postalAddress: String = "",

    val postalCode: String = "",

    val city: String = "",

    val phoneNumber: String = "",

    val isPartnersNewsletterSubscribed: Boolean = false,

    val customerState: CustomerState = CustomerState.INCOMPLETE,

    val accountType: AccountType = AccountType.UNKNOWN,

    val isCguAccepted: Boolean = false,

    val isGrpdAccepted: Boolean = false
) {
    companion object {
        /**
         * Read from Title when the companion initialises, so an instance built without titleId
         * gets the id of Title.UNKNOWN.
         */
        private val DEFAULT_TITLE_ID = Title.UNKNOWN.id

        // <editor-fold desc="Helpers">

        fun getAccountType(serverId: Int): AccountType =
            AccountType.values().find { it.serverId == serverId }
                ?: AccountType.UNKNOWN

        /**
         * Linear search like getAccountType: 3 gives INCOMPLETE, while an unmatched code such as 9
         * gives UNKNOWN instead of throwing.
         */
        fun getUserState(serverId: Int): CustomerState =
            CustomerState.values().find { it.serverId == serverId }
                ?: CustomerState.UNKNOWN

        // </editor-fold>
    }

    // <editor-fold desc="PSD2">

    fun isPSD2Compliant(): Boolean =
        listOf(firstName, lastName, postalAddress, city, postalCode).all { it.isNotEmpty() }

    // </editor-fold>

    // <editor-fold desc="Type declarations">

    enum class AccountType constructor(val serverId: Int) {

        UNKNOWN(0),
        GUEST(1),
        CONNECTED(2);
    }

    /**
     * serverId values are the lookup keys for getUserState, so with a duplicate code find would
     * return the first entry declared.
     */
    enum class CustomerState constructor(val serverId: Int) {

        UNKNOWN(0),
        DISABLED(1),
        ENABLED(2),
        INCOMPLETE(3),
        ACCOUNT_CLOSED(4),
        ACCOUNT_CLOSING_REQUESTED(5),
        GREY_LISTED(6),
        BLACK_LISTED(7);
    }

    // </editor-fold>
}
