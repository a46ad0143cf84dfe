/*
 * Maps each server-side missing-information state of a mobility account to what the screen shows
 * for it: a message string, an optional action string, a priority, and whether the problem is
 * raised in a pop-up or a form. The companion turns lists of server states, or of stored ordinals,
 * into entries. It keeps input order and drops values with no match. getDeactivationMessage then
 * picks the text for one entry given the service type.
 */
package fr.ixsator.product.presentation.model.account

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType

/**
 * A message or actionMessage of 0 means the entry has no such string. Apart from
 * SERVICE_SUBSCRIPTION_OK, which sets neither flag, each entry sets exactly one of requirePopUp
 * and requireForm. priority ranges from 0 to 15 and is not read in this file.
 */
enum class AccountMobilityMissingInformationStateUi(
    val serverState: AccountMobilityMissingInformationState,
    @StringRes val message: Int = 0,
    @StringRes val actionMessage: Int = 0,
    val priority: Int,
    val requirePopUp: Boolean,
    val requireForm: Boolean
) {

    /**
     * This is the only entry with neither message nor actionMessage, so both stay 0 and
     * getDeactivationMessage returns 0 for it.
     */
    SERVICE_SUBSCRIPTION_OK(serverState = AccountMobilityMissingInformationState.SERVICE_SUBSCRIPTION_OK, priority = 100, requirePopUp = false, requireForm = false),
    MISSING_SERVICE_SUBSCRPTION(serverState = AccountMobilityMissingInformationState.MISSING_SERVICE_SUBSCRIPTION, message = R.string.mobility_account_missing_information_state_missing_service_subscription, priority = 1, requirePopUp = false, requireForm = true),
    /**
     * This has the lowest priority value and is the only pop-up entry that also carries an
     * actionMessage.
     */
    MISSING_USER_CONNECTION(serverState = AccountMobilityMissingInformationState.MISSING_USER_CONNECTION, message = R.string.mobility_account_missing_information_state_missing_user_connection, actionMessage = R.string.mobility_account_missing_information_state_missing_user_connection_action, priority = 0, requirePopUp = true, requireForm = false),
    DRIVER_LICENCE_NOT_VALIDATED(serverState = AccountMobilityMissingInformationState.DRIVER_LICENCE_NOT_VALIDATED, message = R.string.mobility_account_missing_information_state_driver_licence_not_validated, priority = 6, requirePopUp = true, requireForm = false),
    MISSING_CONTACT_INFORMATION(serverState = AccountMobilityMissingInformationState.MISSING_CONTACT_INFORMATION, message = R.string.mobility_account_missing_information_state_missing_contact_information, priority = 3, requirePopUp = false, requireForm = true),
    MISSING_MTICKET_INFORMATION(serverState = AccountMobilityMissingInformationState.MISSING_MTICKET_INFORMATION, message = R.string.mobility_account_missing_information_state_missing_mticket_information, priority = 9, requirePopUp = false, requireForm = true),
    MISSING_CONTACT_LESS_CARD(serverState = AccountMobilityMissingInformationState.MISSING_CONTACT_LESS_CARD, message = R.string.mobility_account_missing_information_state_missing_contact_less_card, priority = 10, requirePopUp = false, requireForm = true),
    MISSING_DRIVER_LICENSE(serverState = AccountMobilityMissingInformationState.MISSING_DRIVER_LICENSE, message = R.string.mobility_account_missing_information_state_missing_driver_license, actionMessage = R.string.mobility_account_missing_information_state_missing_driver_license_action, priority = 5, requirePopUp = false, requireForm = true),
    /**
     * The action text reuses the account menu's invoices title. MISSING_USER_PROFILE below
     * likewise reuses the personal-information title.
     */
    MISSING_PAYMENT_METHOD(serverState = AccountMobilityMissingInformationState.MISSING_PAYMENT_METHOD, message = R.string.mobility_account_missing_information_state_missing_payment_method, actionMessage = R.string.view_account_menu_item_option_invoices_title, priority = 4, requirePopUp = false, requireForm = true),
    MISSING_USER_PROFILE(serverState = AccountMobilityMissingInformationState.MISSING_USER_PROFILE, message = R.string.mobility_account_missing_information_state_missing_user_profile, actionMessage = R.string.view_account_menu_item_option_personal_information_title, priority = 2, requirePopUp = false, requireForm = true),
    MISSING_VEHICLE_DETAILS(serverState = AccountMobilityMissingInformationState.MISSING_VEHICLE_DETAILS, message = R.string.mobility_account_missing_information_state_missing_vehicule_details, priority = 8, requirePopUp = false, requireForm = true),
    /**
     * getDeactivationMessage swaps this message for a VLS-specific one when the service type is
     * VLS.
     */
    NOT_ACKNOWLEDGED_BY_PARTNER(serverState = AccountMobilityMissingInformationState.NOT_ACKNOWLEDGED_BY_PARTNER, message = R.string.mobility_account_missing_information_state_not_acknowledge_by_partner, priority = 7, requirePopUp = true, requireForm = false),
    ACCOUNT_CLOSING(serverState = AccountMobilityMissingInformationState.ACCOUNT_CLOSING, message = R.string.mobility_account_missing_information_state_account_closing, priority = 11, requirePopUp = true, requireForm = false),
    /**
     * This shares both its message and priority 1 with MISSING_SERVICE_SUBSCRPTION, but asks for a
     * pop-up instead of a form.
     */
    ACCOUNT_CLOSED(serverState = AccountMobilityMissingInformationState.ACCOUNT_CLOSED, message = R.string.mobility_account_missing_information_state_missing_service_subscription, priority = 1, requirePopUp = true, requireForm = false),
    UNSUBSCRIBED(serverState = AccountMobilityMissingInformationState.UNSUBSCRIBED, message = R.string.mobility_account_missing_information_state_unsubscribed, priority = 12, requirePopUp = true, requireForm = false),
    /**
     * This uses the same message as UNSUBSCRIBED, and the two differ only in priority.
     */
    GREY_LISTED(serverState = AccountMobilityMissingInformationState.GREY_LISTED, message = R.string.mobility_account_missing_information_state_unsubscribed, priority = 13, requirePopUp = true, requireForm = false),
    MISSING_PIN_CODE(serverState = AccountMobilityMissingInformationState.MISSING_PIN_CODE, message = R.string.mobility_account_missing_information_state_pin_code, priority = 14, requirePopUp = false, requireForm = true),
    REFUSED_BY_PARTNER(serverState = AccountMobilityMissingInformationState.REFUSED_BY_PARTNER, message = R.string.mobility_account_missing_information_state_refused_by_partner, priority = 15, requirePopUp = true, requireForm = false),
    ;

    /**
     * Returns the VLS-specific not-acknowledged string only for NOT_ACKNOWLEDGED_BY_PARTNER with
     * type VLS. Any other combination, including a null type, returns message.
     */
    fun getDeactivationMessage(type: AccountMobilityServiceType?): Int {
        val msg = this.message
        return if(type != null && this == NOT_ACKNOWLEDGED_BY_PARTNER && type == AccountMobilityServiceType.VLS){
            R.string.mobility_account_missing_information_state_not_acknowledge_by_partner_vls
        } else msg
    }

    companion object {
        /**
         * Each ordinal is found by a linear scan of values(). Ordinals outside 0..17 are skipped,
         * while order and duplicates are kept, e.g. [2, 99, 2] gives [MISSING_USER_CONNECTION,
         * MISSING_USER_CONNECTION]. Ordinals follow declaration order, so inserting or reordering
         * entries changes what stored ordinals decode to.
         */
        fun fromOrdinal(ordinalList: List<Int>): List<AccountMobilityMissingInformationStateUi> {
            return mutableListOf<AccountMobilityMissingInformationStateUi>().apply {
                ordinalList.forEach { position ->
                    values().firstOrNull { it.ordinal == position }?.let { add(it) }
                }
            }
        }

        /**
         * Each state is matched to the entry declaring it as serverState, e.g.
         * [MISSING_SERVICE_SUBSCRIPTION, GREY_LISTED] gives [MISSING_SERVICE_SUBSCRPTION,
         * GREY_LISTED]. States with no entry are dropped and duplicates are kept.
         */
        fun fromServer(allReason: List<AccountMobilityMissingInformationState>): List<AccountMobilityMissingInformationStateUi> {
            return mutableListOf<AccountMobilityMissingInformationStateUi>().apply {
                allReason.forEach { position ->
                    values().firstOrNull { it.serverState == position }?.let { add(it) }
                }
            }
        }
    }
}
