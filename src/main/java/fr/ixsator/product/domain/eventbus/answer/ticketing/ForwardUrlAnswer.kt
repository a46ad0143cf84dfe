/*
 * Pairs a forwarding URL with its transaction reference, both non-null.
 */
package fr.ixsator.product.domain.eventbus.answer.ticketing

import java.net.URL

data class ForwardUrlAnswer(
    val url: URL,
    val transactionReference: String
)
