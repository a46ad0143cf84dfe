package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CEBEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.entity.ticketing.OfferEntity
import fr.ixsator.product.presentation.model.type.OfferListVisualState

/**
 * equals and hashCode are written by hand here, overriding the ones the data class would generate.
 */
data class OfferListEShopModel(
    val EShopCardEntity: EShopCardEntity? = null,
    val cebEntityList: List<CEBEntity> = listOf(),
    val selectedCEBIndex: Int = 0,
    val offerEntityList: List<OfferEntity> = listOf(),
    val basketEntity: BasketEntity = BasketEntity(),
    val visualState: OfferListVisualState = OfferListVisualState.DataLoading,
    val requireOffersFlush: Boolean = false
): ViewModel {

    // Equality requires the exact same class, not a subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OfferListEShopModel

        if (EShopCardEntity != fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity) return false
        if (cebEntityList != other.cebEntityList) return false
        if (selectedCEBIndex != other.selectedCEBIndex) return false
        if (offerEntityList != other.offerEntityList) return false
        if (basketEntity != other.basketEntity) return false
        if (visualState != other.visualState) return false
        return requireOffersFlush == other.requireOffersFlush
    }

    override fun hashCode(): Int {
        // A null card contributes 0 as the starting value.
        var result = EShopCardEntity?.hashCode() ?: 0
        result = 31 * result + cebEntityList.hashCode()
        // An Int is its own hash, so an index of 2 adds 2 after the running value is multiplied by
        // 31.
        result = 31 * result + selectedCEBIndex
        result = 31 * result + offerEntityList.hashCode()
        result = 31 * result + basketEntity.hashCode()
        result = 31 * result + visualState.hashCode()
        result = 31 * result + requireOffersFlush.hashCode()
        return result
    }
}
