/*
 * Lists the entries of the account's main menu, each with a numeric id, a title string and an
 * icon, usable directly as adapter items. fromId turns a stored or clicked id back into an entry,
 * and returns null when no entry has that id.
 */
package fr.ixsator.product.presentation.model.account

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.AdapterItem

enum class AccountPrimaryEntryType(
    val id: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val mandatoryService: AccountMobilityServiceType? = null
): AdapterItem {
    PERSONAL_INFOS(0, R.string.view_account_menu_item_personal_information_title, R.drawable.ic_icon_account_infos),
    CREDENTIALS(1, R.string.view_account_menu_item_credential_title, R.drawable.ic_icon_account_credential),
    DRIVING_LICENSE(2, R.string.view_account_menu_item_option_drving_license_title, R.drawable.ic_icon_driving_licence),
    UNLOCK_CODES(3, R.string.view_account_menu_item_codes_unlock_bike_title, R.drawable.ic_ic_info_outline_24dp),
    PAYMENT_CARD(4, R.string.view_account_menu_item_payment_card_title, R.drawable.ic_ic_info),
    INVOICES(5, R.string.view_account_menu_item_invoices_title, R.drawable.ic_icon_invoices),
    TER_DISCOUNT_CARD(6, R.string.view_account_menu_item_discount_train_title, R.drawable.ic_icon_terjeunes, AccountMobilityServiceType.TRAIN),
    NOTIFICATIONS(7, R.string.view_account_menu_item_notifications_title, R.drawable.ic_icon_notifications),
    ;

    companion object {
        /**
         * This matches on the explicit id rather than the ordinal, so reordering entries keeps
         * existing ids valid; each id currently equals its ordinal.
         */
        fun fromId(id: Int): AccountPrimaryEntryType? {
            return values().firstOrNull { it.id == id }
        }
    }
}
