/*
 * Turns basket answers and errors into screen models, keeping the last result in currentModel so
 * each build copies it and changes only its own fields. Error and loading builds swap just the
 * visual state and leave the earlier basket data in place, while buildModel replaces all basket
 * fields from the answer. buildDefaultModel returns DEFAULT without touching currentModel.
 */
package fr.ixsator.product.presentation.model.basket

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.basket.GetBasketAnswer
import fr.ixsator.product.domain.model.basket.BasketStateStatus
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.type.VisualState
import javax.inject.Inject

class BasketModelBuilder @Inject constructor(private val errorElementProvider: ErrorElementProvider) {
    /**
     * Starts at DEFAULT and changes only through the build methods below, which each return the
     * new value.
     */
    var currentModel: AccountMobilityServiceBasketFragmentModel = AccountMobilityServiceBasketFragmentModel.DEFAULT
        private set

    fun buildDefaultModel() = AccountMobilityServiceBasketFragmentModel.DEFAULT

    fun buildErrorModel(genericErrorAnswer: GenericErrorAnswer) =
        run {
            // Copying keeps the previous basket data, so an error after a successful load still
            // carries the old items and amount.
            currentModel = currentModel.copy(
                visualState = VisualState.Error(
                    genericErrorElement = errorElementProvider.getErrorElement(
                        genericErrorAnswer.statusCodeType
                    )
                )
            )
            currentModel
        }

    fun buildLoadingModel() =
        run {
            currentModel = currentModel.copy(
                visualState = VisualState.Loading
            )
            currentModel
        }

    fun buildModel(basketAnswer: GetBasketAnswer) =
        run {
            // A null basket or null element list ends as an empty list, so the steps below never
            // see null.
            val productBasketList = basketAnswer.basket?.elements
                ?.map { element ->
                    ProductBasketEntity(
                        service = element.service,
                        serviceCode = element.serviceCode,
                        partner = element.partner,
                        type = element.type,
                        id = element.id,
                        label = element.label,
                        quantity = element.quantity,
                        amount = element.amount,
                        status = ProductBasketStatus.fromServer(element.status),
                        date = element.date,
                        customData = element.customData,
                    )
                }.orEmpty()

            // groupBy keeps first-seen order of service codes: entries with codes A, B, A give
            // group A with two entries, then group B.
            val basketList: List<BasketFragmentModel> = productBasketList
                .groupBy { it.serviceCode }
                .map { (serviceCode, productList) ->
                    BasketFragmentModel(
                        serviceCode = serviceCode,
                        basketList = productList,
                    )
                }
                .toList()
            // Expired items are left out of the total amount
            var amount: Double = 0.0
            // For amounts 10.0 valid, 5.0 expired and 2.5 valid, the total is 12.5.
            productBasketList
                .filter { it.status != ProductBasketStatus.EXPIRED }
                .forEach { amount += it.amount }

            currentModel = currentModel.copy(
                basketList = basketList,
                amount = amount,
                itemCount = basketAnswer.basket?.itemsCount ?: 0,
                visualState = if ((basketAnswer.basket?.itemsCount ?: 0) == 0) {
                    VisualState.NoResult(
                        genericErrorElement = errorElementProvider.noResultError()
                    )
                } else {
                    VisualState.Result
                },
                hasItemExpired = productBasketList.any { it.status == ProductBasketStatus.EXPIRED },
                basketStateStatus = basketAnswer.basket?.status ?: BasketStateStatus.UNKNOWN,
            )
            currentModel
        }
}
