package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.model.eshop.CEB
import fr.ixsator.product.domain.model.eshop.EShopOffer
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.model.type.OfferListVisualState

import javax.inject.Inject

/**
 * Object that build the OfferEshop model
 */
class OfferListEShopModelBuilder @Inject constructor(private val EShopMapper: EShopMapper) {

    /**
     * Each build method replaces this with a copy, so fields set by earlier calls (card, CEB list,
     * basket, offers) carry over into later models.
     */
    var currentModel = DEFAULT_MODEL
        private set

    /**
     * Init the model with the current Card in the cardlist.
     */
    fun initModel(EShopCardEntity: EShopCardEntity): OfferListEShopModel {
        currentModel =
            currentModel.copy(
                eShopCardEntity = EShopCardEntity,
                visualState = OfferListVisualState.DataLoading
            )
        return currentModel
    }

    /**
     * Map and add all CEB item from the domain object in the list model.
     * Parent CEBs are left out. The selected CEB is the one of the card's first offer,
     * else the card's default CEB, else the first one.
     */
    fun buildModelWithCEB(cebList: List<CEB>): OfferListEShopModel {
        // Parents are dropped after mapping, so selectedCEBIndex counts positions in this filtered
        // list, not in cebList.
        val cebEntities = cebList.map { EShopMapper.toCEBEntity(it) }.filterNot { it -> it.isParent }
        val cardEntity = currentModel.eShopCardEntity
        var index: Int? = null
        if (cardEntity != null) {
            // Only the card's first offer is checked; a card with no offers falls through to the
            // default CEB.
            val offerOnCard = cebEntities.find { it.id == cardEntity.offersOnCard.firstOrNull()?.cebId }
            if(offerOnCard != null) {
                index =  cebEntities.indexOf(offerOnCard)
            }
        }
        if (index == null) {
            val defaultCeb = cebEntities.find { it.id == currentModel.eShopCardEntity?.defaultCeb }
            // With an empty list, indexOf(null) gives -1, so selectedCEBIndex becomes -1 rather
            // than null.
            index = cebEntities.indexOf(defaultCeb ?: cebEntities.elementAtOrNull(0))
        }
        currentModel =
            currentModel.copy(
                cebList = cebEntities,
                selectedCEBIndex = index,
                visualState = OfferListVisualState.CEBResult,
                loadMoreItems = false
            )
        return currentModel
    }

    /**
     * Add and map all offer item from the domain object in the list model.
     */
    fun buildModelWithOfferList(EShopOfferList: List<EShopOffer>): OfferListEShopModel {
        val entityList = EShopOfferList.map { EShopMapper.toOfferEntity(it) }
        currentModel =
            currentModel.copy(
                offerList = entityList,
                visualState = OfferListVisualState.OfferResult
            )
        return currentModel
    }

    /**
     * A null basket becomes an empty BasketEntity, so later item counts read zero.
     */
    fun buildModelWithBasket(basketEShop: BasketEShop?): OfferListEShopModel {
        currentModel =
            currentModel.copy(
                basketEntity = basketEShop?.run {
                    EShopMapper.toBasketEntity(basketEShop)
                } ?: BasketEntity(),
                visualState = OfferListVisualState.BasketResult
            )
        return currentModel
    }

    /**
     * With 8 items in the basket, the offer list is emptied instead of loading more offers.
     */
    fun buildModelWithOfferLoading(selectedCEBIndex: Int): OfferListEShopModel {
        // The full-basket check is exact equality with 8. Before any basket is built, the default
        // model's basket is counted. In this branch loadMoreItems keeps its previous value.
        currentModel = if (currentModel.basketEntity.offerItemEntityList.size == 8) {
            currentModel.copy(
                selectedCEBIndex = selectedCEBIndex,
                offerList = listOf(),
                visualState = OfferListVisualState.OfferResult
            )
        } else {
            currentModel.copy(
                selectedCEBIndex = selectedCEBIndex,
                visualState = OfferListVisualState.OfferLoading,
                loadMoreItems = true
            )
        }
        return currentModel
    }

    companion object Factory {
        private val DEFAULT_MODEL = OfferListEShopModel()
    }
}
