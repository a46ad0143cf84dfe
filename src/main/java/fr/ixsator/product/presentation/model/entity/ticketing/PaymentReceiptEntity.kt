/*
 * Holds the details of one payment receipt. Every field has a default, so an empty receipt can be
 * built.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import java.util.Date

data class PaymentReceiptEntity(val merchant: String = "",
								val merchantId: String = "",
								val transactionDateLabel: String = "",
								val transactionDate: Date? = null,
								val orderNumber: String = "",
								val price: Double = 0.0,
								val paymentMethod: String = "",
								val cardNumber: String = "",
								val transactionState: String = "",
								var downloadStateType: Int = DEFAULT_DOWNLOAD_STATE_TYPE) {

	companion object {
		private const val DEFAULT_DOWNLOAD_STATE_TYPE = -1
		/**
		 * DEFAULT is one shared instance with all default values. Its downloadStateType is a var,
		 * so a change to it is seen by every holder.
		 */
		val DEFAULT = PaymentReceiptEntity()
	}
}
