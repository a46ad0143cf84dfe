/*
 * Holds a required status code and an error message that may be null.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class ResendActivationMailAnswer (
    val statusCodeType: StatusCodeType,
    val errorMessage: String?
)
