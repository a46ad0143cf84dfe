/*
 * Converts a pagination response into a domain Pagination, passing page number, page size, total
 * item count and page count positionally in that order.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.PaginationResponse
import fr.ixsator.product.domain.model.Pagination

import javax.inject.Inject

class HeaderTranslator
    @Inject
    constructor() {
        fun toPagination(paginationResponse: PaginationResponse) = Pagination(
            paginationResponse.pageNumber,
            paginationResponse.pageSize,
            paginationResponse.totalItemCount,
            paginationResponse.pageCount,
        )
    }
