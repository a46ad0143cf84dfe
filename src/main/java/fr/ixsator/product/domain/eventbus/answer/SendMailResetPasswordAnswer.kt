/*
 * Holds a required status code and a nullable error message, and uses identity equality.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class SendMailResetPasswordAnswer (
    val statusCodeType: StatusCodeType,
    val errorMessage: String?
)
