package fr.ixsator.product.domain.model

/**
 * One drawn block of a line direction's shape. id is "lineId-direction-index", so each block of a
 * shape has its own id.
 */
data class LineShape(
    val id: String,
    val lineId: String,
    val direction: Int,
    val shape: List<Coordinate>,
    val lineColor: String
)
