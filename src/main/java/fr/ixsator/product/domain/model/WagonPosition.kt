/*
 * Flags for the front, middle and back wagon parts, each true by default.
 */
package fr.ixsator.product.domain.model

data class WagonPosition(
    val isFront: Boolean = true,
    val isMiddle: Boolean = true,
    val isBack: Boolean = true
){

    companion object {
        fun default() = WagonPosition()
    }

    /**
     * Data-class equality, so true only when all three flags are true.
     */
    fun isDefault() = this == default()
}
