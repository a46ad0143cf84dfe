/*
 * Describes an informative card as Android resource ids: each subtype sets an icon, title,
 * optional description, badge drawable and colour, and any id it omits keeps the base-class
 * default. Most cases are singleton data objects with fixed ids. PinCode and CreditCard are data
 * classes whose title is derived from their argument, so two instances are equal when their
 * arguments are.
 */
package fr.ixsator.product.presentation.view.type

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.fragment.account.InformativeCardMessage

internal sealed class InformativeLayoutType(
    @DrawableRes open val iconResId: Int = 0,
    @StringRes open val titleResId: Int = 0,
    @StringRes open val descriptionResId: Int = 0,
    @DrawableRes open val badgeResId: Int = R.drawable.informative_layout_default_badge,
    @ColorRes open val colorResId: Int= R.color.core_color_base_primary
) {
    /**
     * Keeps every default, so its icon, title and description ids are 0, and a view showing it has
     * to cope with those zero ids.
     */
    data object Default : InformativeLayoutType()
    data object TerDiscountCard : InformativeLayoutType(
        iconResId = R.drawable.ic_card,
        titleResId = R.string.ter_discount_card_informative_title
    )

    data object TerPassenger : InformativeLayoutType(
        iconResId = R.drawable.ic_credit_card,
        titleResId = R.string.ter_passenger_informative_title
    )

    data object TerTicketDetail : InformativeLayoutType(
        iconResId = R.drawable.ic_remaining_large,
        titleResId = R.string.ticket_unused_next_validation,
        descriptionResId = R.string.ticket_in_person_validation,
        badgeResId = R.drawable.informative_layout_ter_ticket_detail_badge,
        colorResId = R.color.snack_bar_default_text,
    )

    data object PrivateVehicle : InformativeLayoutType(
        iconResId = R.drawable.ic_car_red_drawable,
        titleResId = R.string.account_private_vehicle,
    )

    /**
     * The title depends on the service type: CITIZ gets its own string, and every other
     * AccountMobilityServiceType value falls back to account_no_pin_code.
     */
    data class PinCode(val serviceType: AccountMobilityServiceType) : InformativeLayoutType(
        iconResId = R.drawable.ic_pin_code_drawable,
        titleResId = when(serviceType){
            AccountMobilityServiceType.CITIZ -> R.string.account_vu_my_citiz_pin_code
            else -> R.string.account_no_pin_code
        }
    )

    data object AccountMobilityInfo : InformativeLayoutType(
        iconResId = R.drawable.ic_credit_card,
        titleResId  = R.string.account_carsharelib_no_creditcart,
    )

    /**
     * The title comes from the message's titleResId, while the icon and description are fixed.
     */
    data class CreditCard(val informativeCardMessage: InformativeCardMessage) : InformativeLayoutType(
        iconResId = R.drawable.ic_card,
        titleResId = informativeCardMessage.titleResId,
        descriptionResId = R.string.account_no_digital_card
    )

}
