/*
 * Holds a nullable TER product set and error message; only the status code is non-null.
 */
package fr.ixsator.product.domain.eventbus.answer.ter

import fr.ixsator.product.domain.model.ter.TerProductSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetTerProductsAnswer(
    val productSet: TerProductSet?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
