/*
 * On dialog dismissal, reports the purchase outcome based on the card captured at construction.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import android.content.DialogInterface

import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.view.callback.EndPurchaseCallback

class EndPurchaseListener(private val callback: EndPurchaseCallback,
                          private val eShopCard: EShopCardEntity?): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // A non-null card means a card was chosen, and it is passed on; a null card is reported as
        // a cancelled purchase.
        eShopCard?.let {
            callback.onPurchaseCardSelected(eShopCard!!)
        } ?: run {
            callback.onPurchaseCancelled()
        }
    }
}
