/*
 * Wraps an untyped cebList with an optional error message and a required status code.
 */
package fr.ixsator.product.domain.eventbus.answer.eshop

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetCEBAnswer(
    val cebList: List<Any>,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
