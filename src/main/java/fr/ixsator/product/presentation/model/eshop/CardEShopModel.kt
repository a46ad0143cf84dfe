/*
 * Holds the state of a two-step card form: the mapped card, the current step, and the typed card
 * number and birth date. Every field has an empty default, and Parcelize lets the model be saved
 * in a Bundle.
 */
package fr.ixsator.product.presentation.model.eshop

import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.signin.FormModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardEShopModel(
    val EShopCardEntity: EShopCardEntity? = null,
    val cardEShopStepType: CardEShopStepType = CardEShopStepType.FIRST_STEP,
    val cardNumberAsString: String = "",
    val formattedBirthDate: String = "",
) : FormModel, Parcelable {
    companion object {
        /**
         * This is the starting value that CardEShopModelBuilder uses.
         */
        val DEFAULT: CardEShopModel =
            CardEShopModel()
    }
}
