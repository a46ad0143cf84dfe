/*
 * Builds successive AccountEShopViewModel snapshots and keeps the latest in currentModel, so each
 * build call layers its changes over the previous ones. The first model is Loading with empty
 * fields. buildDataModel fills the card fields and switches to Data, while buildModelWithBasket
 * replaces only the basket, so the two calls can run in either order without erasing each other.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.mapper.EShopMapper

import javax.inject.Inject

class AccountEShopViewModelBuilder @Inject constructor(
    private val EShopMapper : EShopMapper,
    private val dateTimeManager: DateTimeManager
) {

    var currentModel : AccountEShopViewModel = DEFAULT_MODEL
        private set

    fun buildInitialModel(): AccountEShopViewModel {
        return currentModel
    }

    fun buildDataModel(data: EShopCardEntity?): AccountEShopViewModel {
        val offerItems = EShopMapper.mapCardOffers(data?.offersOnCard)
        // A null card or a null expiration date is parsed as an empty string, and that parsed
        // value is then formatted as a full date.
        val shortDate = dateTimeManager.parseShortDate(data?.expirationDate ?: "")
        val date = dateTimeManager.formatFullDate(shortDate)

        currentModel = currentModel.copy(
            EShopCardEntity = data,
            cardId = "${data?.cardId ?: ""}",
            firstName = data?.firstName ?: "",
            lastName = data?.lastName ?: "",
            status = data?.holderProfileDefinitionLabel ?: "",
            cardNumber = data?.cardSerialNumber ?: "",
            cardExpirationDate = date!!,
            offersOnCardItems = offerItems ?: listOf(),
            state = AccountEShopState.Data
        )
        return currentModel
    }

    fun buildModelWithBasket(data: BasketEShop?): AccountEShopViewModel {
        currentModel = currentModel.copy(
            basketEntity = data?.let {EShopMapper.toBasketEntity(it)} ?: BasketEntity()
        )
        return currentModel
    }

    /**
     * Reads the id from the latest snapshot, so it stays empty until buildDataModel has run.
     */
    fun getCardId(): String {
        return currentModel.cardId
    }

    companion object {
        val DEFAULT_MODEL = AccountEShopViewModel(
            EShopCardEntity = null,
            basketEntity = BasketEntity(),
            status = "",
            cardId = "",
            firstName = "",
            cardNumber = "",
            cardExpirationDate = "",
            productsDisplayDate = "",
            lastName = "",
            offersOnCardItems = listOf(),
            state = AccountEShopState.Loading
        )
    }
}
