/*
 * Holds a nullable TER materialization set and error message, plus a non-null status code.
 */
package fr.ixsator.product.domain.eventbus.answer.ter

import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetTerMaterializationAnswer(
    val terMaterializationSet: TerMaterializationSet?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
