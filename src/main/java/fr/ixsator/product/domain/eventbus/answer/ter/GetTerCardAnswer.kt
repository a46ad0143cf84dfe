/*
 * Holds a TER card lookup result: a nullable card and error message, with a status code.
 */
package fr.ixsator.product.domain.eventbus.answer.ter

import fr.ixsator.product.domain.model.ter.TerCard
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetTerCardAnswer(
    val card: TerCard?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
