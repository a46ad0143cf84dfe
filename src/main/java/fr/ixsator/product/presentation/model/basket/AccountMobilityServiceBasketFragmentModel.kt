/*
 * Holds the whole basket screen state: service groups, total amount, item count, visual state, an
 * expired-item flag and basket status. Defaults describe an empty basket still loading, and
 * DEFAULT shares one such instance.
 */
package fr.ixsator.product.presentation.model.basket

import fr.ixsator.product.domain.model.basket.BasketStateStatus
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.VisualState

data class AccountMobilityServiceBasketFragmentModel(
    val basketList: List<BasketFragmentModel> = emptyList(),
    val amount: Double = 0.0,
    val itemCount: Int = 0,
    val visualState: VisualState = VisualState.Loading,
    val hasItemExpired: Boolean = false,
    val basketStateStatus: BasketStateStatus = BasketStateStatus.UNKNOWN,
) : ViewModel, AdapterItem {
    companion object {
        val DEFAULT: AccountMobilityServiceBasketFragmentModel = AccountMobilityServiceBasketFragmentModel()
    }
}
