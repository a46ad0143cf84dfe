/*
 * Maps integer server ids to payment kinds and groups them as prepayment or post-payment; UNKNOWN
 * belongs to neither group.
 */
package fr.ixsator.product.domain.model

enum class PartnerPaymentType(val serverId: Int) {
    UNKNOWN(0),
    PREPAYMENT(1),
    ESTIMATED_PREPAYMENT(2),
    POST_PAYMENT(3),
    MONTHLY_PAYMENT(4);

    val isPostPayment: Boolean
        get() = this === POST_PAYMENT || this === MONTHLY_PAYMENT

    val isPrePayment: Boolean
        get() = this === PREPAYMENT || this === ESTIMATED_PREPAYMENT

    companion object {
        fun fromServer(serverId: Int): PartnerPaymentType {
            // An id matching no constant, such as 7, yields UNKNOWN instead of throwing.
            return values().firstOrNull { it.serverId == serverId } ?: UNKNOWN
        }
    }
}
