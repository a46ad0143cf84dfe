/*
 * Holds page metadata in which every field defaults to -1 when not supplied.
 */
package fr.ixsator.product.domain.model

data class Pagination(
    val pageNumber: Int = -1,
    val pageSize: Int = -1,
    val totalItemCount: Int = -1,
    val pageCount: Int = -1,
)
