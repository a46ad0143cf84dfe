/*
 * Holds a status code and a nullable error message, and compares both by value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class ResetPasswordAnswer (
    val statusCodeType: StatusCodeType,
    val errorMessage: String?
)
