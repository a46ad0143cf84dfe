/*
 * Copies the four paging fields of a domain Pagination one to one into a PaginationEntity.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.presentation.model.entity.PaginationEntity

import javax.inject.Inject

class HeaderMapper @Inject constructor() {
    /**
     * No value is checked or recomputed, so pageCount is kept exactly as the domain model holds
     * it.
     */
    fun toPaginationEntity(pagination: Pagination): PaginationEntity {
        return PaginationEntity(
            pageNumber = pagination.pageNumber,
            pageSize = pagination.pageSize,
            totalItemCount = pagination.totalItemCount,
            pageCount = pagination.pageCount
        )
    }
}
