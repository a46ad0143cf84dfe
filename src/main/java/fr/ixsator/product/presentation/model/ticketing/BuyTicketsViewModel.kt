/*
 * Holds the state of the ticket purchase screen: mapped offers, categories grouped per network,
 * the current selections, the visual step and a back stack of earlier steps.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.entity.TicketOfferEntity
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment.VisualState
import java.util.Stack

/**
 * Data-class copy() is shallow, so every copy made from one instance shares the same previousState
 * Stack, and pushes and pops on it show in all of them.
 */
data class BuyTicketsViewModel(
    val offers: List<TicketOfferEntity> = emptyList(),
    val networkCategories: Map<NetworkEntity, List<AccountMobilityProductCategoryEntity>> = emptyMap(),
    val selectedNetwork: NetworkEntity? = null,
    val selectedCategory: AccountMobilityProductCategoryEntity? = null,
    val visualState: VisualState = VisualState.LOADING,
    val previousState: Stack<VisualState> = Stack()
): ViewModel {
    companion object {
        /**
         * Starts in LOADING with no offers. Each read of DEFAULT gives a new instance with its own Stack.
         */
        val DEFAULT: BuyTicketsViewModel get() = BuyTicketsViewModel()
    }
}
