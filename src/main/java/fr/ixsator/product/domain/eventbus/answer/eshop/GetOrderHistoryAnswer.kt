/*
 * Holds an untyped invoice list, an optional error message and a status code in a field named
 * statusCode.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetOrderHistoryAnswer(
    val invoicesList: List<Any>,
    val errorMessage: String?,
    val statusCode: StatusCodeType
)
