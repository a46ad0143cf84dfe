package fr.ixsator.product.domain.infrastructure.controller

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Represents an authentication result
 *
 * @param statusCodeType the status code type of the response
 * @param isSuccess a boolean to know if the authentication request has succeeded
 *
 */
data class AuthenticationResult(
    val statusCodeType: StatusCodeType = StatusCodeType.SUCCESS,
    val isSuccess: Boolean
)
