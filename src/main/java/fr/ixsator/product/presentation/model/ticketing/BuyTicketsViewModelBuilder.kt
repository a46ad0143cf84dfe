/*
 * Runs the ticket purchase flow as a small state machine over the model held in currentModel.
 * addOffers groups offers by network and moves to network selection; selectNetwork and
 * selectCategory each advance one step and push the step they leave; goBack pops it. A step with a
 * single choice is picked automatically without a back entry.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductCategoryEntity
import fr.ixsator.product.presentation.model.entity.NetworkEntity
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment.VisualState
import javax.inject.Inject

/**
 * This builder is in charge of creating ViewModels for BuyTicketsFragment
 *
 * :: Attributes
 * - **ticketingEntityMapper** current Ticketing Entity mapper
 */
class BuyTicketsViewModelBuilder @Inject constructor(
    private val ticketingEntityMapper: TicketingEntityMapper
) {

    /** Current ViewModel built */
    var currentModel = BuyTicketsViewModel.DEFAULT
        private set

    /** Add offers to current ViewModel */
    fun addOffers(offers: List<TicketOffer>): BuyTicketsViewModel {
        val mappedOffers = offers.map { ticketingEntityMapper.toTicketOfferEntity(it) }
        val areas = mutableMapOf<NetworkEntity, MutableList<AccountMobilityProductCategoryEntity>>()
        mappedOffers
            .forEach { offer ->
                val area = offer.product.network
                // Groups categories by network in offer order. A category repeated across offers
                // is kept once.
                areas.getOrPut(area) { mutableListOf() }
                // getOrPut above guarantees the key exists, so the let block always runs.
                areas[area]?.let { if (offer.product.category !in it) it.add(offer.product.category) }
            }
        // Copies each list so the model holds read-only lists detached from the builder's mutable
        // ones.
        val immutableAreas = mutableMapOf<NetworkEntity, List<AccountMobilityProductCategoryEntity>>()
        areas.forEach { (area, offers) ->
            immutableAreas[area] = offers.toList()
        }
        // Earlier selections and the back stack are kept; only offers, grouping and step change.
        currentModel = currentModel.copy(
            offers = mappedOffers, networkCategories = immutableAreas,
            visualState = VisualState.SELECT_NETWORK
        )
        // Example: offers on networks N1, N1, N2 give two keys and stay at SELECT_NETWORK. Offers
        // only on N1 skip ahead, and if N1 has one category they land on SELECT_OFFER.
        if (immutableAreas.size == 1) {
            currentModel = selectNetwork(immutableAreas.keys.first(), false)
        }
        return currentModel
    }

    /** Build the initial ViewModel */
    fun buildInitialModel(): BuyTicketsViewModel {
        return currentModel
    }

    /** Select a network */
    fun selectNetwork(network: NetworkEntity, addBack: Boolean = true): BuyTicketsViewModel {
        if (addBack) currentModel.previousState.push(VisualState.SELECT_NETWORK)
        currentModel = currentModel.copy(selectedNetwork = network, visualState = VisualState.SELECT_CATEGORY)
        if (currentModel.networkCategories[network]?.size == 1) {
            // The !! cannot fail here because the size check just found a one-element list.
            currentModel = selectCategory(currentModel.networkCategories[network]!!.first(), false)
        }
        return currentModel
    }

    /** Select a category */
    fun selectCategory(category: AccountMobilityProductCategoryEntity, addBack: Boolean = true): BuyTicketsViewModel {
        if (addBack) currentModel.previousState.push(VisualState.SELECT_CATEGORY)
        currentModel = currentModel.copy(
            selectedCategory = category, visualState = VisualState.SELECT_OFFER
        )
        return currentModel
    }

    /** Go to previous visual state */
    fun goBack(): BuyTicketsViewModel {
        // Stack.pop throws EmptyStackException when no earlier step was pushed, for example after
        // every step was auto-selected.
        val previousState = currentModel.previousState.pop()
        currentModel = currentModel.copy(visualState = previousState)
        return currentModel
    }

}
