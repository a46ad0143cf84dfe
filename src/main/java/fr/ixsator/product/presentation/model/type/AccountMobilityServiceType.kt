/*
 * Links each presentation mobility service to its domain type, a display name, and the drawable
 * and string resources used to show it. Entries are found either by numeric id or by the domain
 * type's service code. Both lookups return TC when nothing matches, and the first matching entry
 * in declaration order wins.
 */
package fr.ixsator.product.presentation.model.type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.AccountMobilityServiceType as DomainType

/**
 * Constructor order is numeric id, domain type, name, background drawable, icon drawable, then the
 * description, purchase button and transport mode string resources. Entries pass these by
 * position, so they must stay in this order.
 */
enum class AccountMobilityServiceType(
    val id: Int,
    val type: DomainType,
    private val serviceName: String,
    @DrawableRes val defaultDrawable: Int,
    @DrawableRes val serviceIcon: Int,
    @StringRes val serviceDescription: Int,
    @StringRes val purchaseServiceLabel: Int,
    @StringRes val transportModeLabel: Int
) {
    CITIZ(
        0,
        DomainType.CARSHARING,
        "Citiz",
        R.drawable.maas_background_carsharing,
        R.drawable.icon_mobility_vehicule,
        R.string.account_mobility_subscription_carsharing_description,
        R.string.accounts_pass_carsharing_cta_label,
        R.string.accounts_pass_carsharing_le
    ),
    TAXI(
        1,
        DomainType.TAXI,
        "Karhoo",
        R.drawable.maas_background_taxi,
        R.drawable.ic_rdv,
        R.string.account_mobility_subscription_taxi_description,
        R.string.account_mobility_subscription_taxi_description,
        R.string.accounts_pass_tc_le_street
    ),
    VLS(
        2,
        DomainType.VLS,
        "Vélivert",
        R.drawable.maas_background_vls,
        R.drawable.ic_accounts_vlsbleu,
        R.string.account_mobility_subscription_vls_description,
        R.string.accounts_pass_vls_cta_label,
        R.string.accounts_pass_tc_le_bike
    ),
    CARPOOLING(
        3,
        DomainType.CARPOOLING,
        "Covoiturage",
        R.drawable.maas_background_carpooling,
        R.drawable.ic_accounts_covoiturage_30_px,
        R.string.account_mobility_subscription_carpooling_description,
        R.string.accounts_pass_carsharing_cta_label,
        R.string.accounts_pass_carpooling_le
    ),
    TC(
        4,
        DomainType.TC,
        "STAS",
        R.drawable.maas_background_tc,
        R.drawable.ic_accounts_bus,
        R.string.account_mobility_subscription_tc_description,
        R.string.accounts_pass_tc_lcc,
        R.string.accounts_pass_tc_le_bus
    ),
    TRAIN(
        5,
        DomainType.TRAIN,
        "TER",
        R.drawable.maas_background_train,
        R.drawable.ic_train,
        R.string.account_mobility_subscription_train_description,
        R.string.accounts_pass_train_cta_label,
        R.string.accounts_pass_tc_le_train
    );

    companion object {
        /**
         * Ids outside 0 to 5, such as 9, return TC rather than null.
         */
        fun fromId(id: Int) = AccountMobilityServiceType.values()
            .firstOrNull { it.id == id } ?: TC

        /**
         * Compares the input with the serviceCode of each entry's domain type. A code with no
         * match also gives TC, so the result alone cannot tell a miss from a real TC.
         */
        fun fromServiceCode(serviceCode: String) =
            AccountMobilityServiceType.values().firstOrNull { it.type.serviceCode == serviceCode }
                ?: TC
    }
}
