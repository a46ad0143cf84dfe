/*
 * Holds the offer-list screen state: the card, CEB and offer lists, the selected index, the
 * basket, the visual state and two loading flags. equals and hashCode are written by hand over the
 * same eight fields.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CEBEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferEntity
import fr.ixsator.product.presentation.model.type.OfferListVisualState

data class OfferListEShopModel(
    val eShopCardEntity: EShopCardEntity? = null,
    val cebList: List<CEBEntity> = listOf(),
    val selectedCEBIndex: Int = 0,
    val offerList: List<OfferEntity> = listOf(),
    val basketEntity: BasketEntity = BasketEntity(),
    val visualState: OfferListVisualState = OfferListVisualState.DataLoading,
    val requireOffersFlush: Boolean = false,
    val loadMoreItems: Boolean = false
): ViewModel {

    // Equality requires the exact same class, not a subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Safe after the javaClass check above, which has already proved that other is this class.
        other as OfferListEShopModel

        if (eShopCardEntity != other.eShopCardEntity) return false
        if (cebList != other.cebList) return false
        if (selectedCEBIndex != other.selectedCEBIndex) return false
        if (offerList != other.offerList) return false
        if (basketEntity != other.basketEntity) return false
        if (visualState != other.visualState) return false
        if (loadMoreItems != other.loadMoreItems) return false
        // The order of the checks only affects how early a mismatch returns, not the result.
        return requireOffersFlush == other.requireOffersFlush
    }

    override fun hashCode(): Int {
        // A null card contributes 0, so the hash works without one.
        var result = eShopCardEntity?.hashCode() ?: 0
        result = 31 * result + cebList.hashCode()
        // The Int is added directly. With the five multiplications that follow, a change from
        // index 2 to 3 shifts the result by 31^5.
        result = 31 * result + selectedCEBIndex
        result = 31 * result + offerList.hashCode()
        result = 31 * result + basketEntity.hashCode()
        result = 31 * result + visualState.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping a flag changes the
        // hash.
        result = 31 * result + requireOffersFlush.hashCode()
        result = 31 * result + loadMoreItems.hashCode()
        return result
    }
}
