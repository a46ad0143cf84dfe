package fr.ixsator.product.presentation.view.adapter.pager

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The pages of the wallet, in pager order, with their tab title. The value crosses fragment
 * arguments; [fromValue] falls back to [TICKETS].
 */
enum class WalletPagerType(val value: Int, @StringRes val titleRes: Int) {
    TICKETS(0, R.string.wallet_tab_tickets),
    USING(1, R.string.wallet_tab_using),
    CONSUMPTION(2, R.string.wallet_tab_consumption);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WalletPagerType = values().firstOrNull { it.value == value } ?: TICKETS
    }
}
