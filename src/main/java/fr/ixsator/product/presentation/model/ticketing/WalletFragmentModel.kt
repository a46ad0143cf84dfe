/*
 * Wallet screen state: the mapped services to list and the wallet state, empty and Loading by
 * default.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity

data class WalletFragmentModel(
    val serviceList: List<AccountMobilityServiceEntity> = emptyList(),
    val walletState: WalletState = WalletState.Loading
) : ViewModel {
    companion object {
        val DEFAULT = WalletFragmentModel()
    }
}
