/*
 * Holds one ticket validation as an immutable record with validity dates, remaining and total
 * seconds, counts, signature, status and offer, network and purchase ids, every field defaulted.
 */
package fr.ixsator.product.domain.model.ticketing

import java.util.Date

data class TicketValidation(
    val id: Int = 0,
    val validityStart: Date? = null,
    val validityEnd: Date? = null,
    val validityInterChangeStart: Date? = null,
    val remainingSeconds: Int = 0,
    val totalSeconds: Int = 0,
    val ticketCount: Int = 1,
    val interChangeCount: Int = 0,
    val signature: String = "",
    val offlineKeyVersion: Int = 1,
    val ticketValidationStatusType: TicketValidationStatusType = TicketValidationStatusType.ONLINE,
    val tagReaderType: TagReaderType = TagReaderType.UNDEFINED,
    val tagCode: String = "",
    val offerType: OfferType = OfferType.UNIT,
    val offerId: Int = -1,
    val networkId: Int = 0,
    val purchaseId: Int = 0,
)
{
    fun isExpired(): Boolean {
        // Zero remaining seconds still counts as not expired; only a negative value does, and the
        // validity dates are not consulted.
        return remainingSeconds < 0
    }
    companion object {
        val DEFAULT = TicketValidation()
    }
}
