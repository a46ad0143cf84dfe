/*
 * Holds a list of CEB values, empty by default, an optional error message and a required
 * StatusCodeType.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.model.eshop.CEB

data class GetCEBReply(
    val cebList: List<CEB> = emptyList(),
    val errorMessage: String? = null,
    val statusCodeType: StatusCodeType,
)
