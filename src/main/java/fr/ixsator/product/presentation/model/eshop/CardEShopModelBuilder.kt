/*
 * Holds the card form state for one builder instance, starting from CardEShopModel.DEFAULT. Each
 * build call copies the current model with one change, stores it and returns it, so changes from
 * earlier calls carry over.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import javax.inject.Inject

class CardEShopModelBuilder @Inject constructor(
    private val EShopMapper: EShopMapper
) {
    var currentModel: CardEShopModel = CardEShopModel.DEFAULT
        private set

    fun buildModelWithCard(EShopCard: EShopCard): CardEShopModel {
        currentModel =
            currentModel.copy(EShopCardEntity = EShopMapper.toCardEntity(EShopCard))
        return currentModel
    }

    fun buildModelWithForm(cardNumber: String, birthdate: String): CardEShopModel {
        // The strings are stored as given, with no checks or formatting here.
        currentModel = currentModel.copy(cardNumberAsString = cardNumber, formattedBirthDate = birthdate)
        return currentModel
    }

    fun buildModelWithSwitchedlayout(): CardEShopModel {
        // Each call flips the step, so two calls return to the step it started from.
        currentModel = currentModel.copy(cardEShopStepType = currentModel.cardEShopStepType.switchStep())
        return currentModel
    }

    /**
     * This does not reset anything: it returns whatever state earlier calls left.
     */
    fun initModel(): CardEShopModel {
        return currentModel
    }
}
