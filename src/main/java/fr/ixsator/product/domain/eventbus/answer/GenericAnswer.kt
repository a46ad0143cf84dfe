/*
 * Data class wrapping only a status code, with equality based on that value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GenericAnswer(
    val statusCodeType: StatusCodeType
)
