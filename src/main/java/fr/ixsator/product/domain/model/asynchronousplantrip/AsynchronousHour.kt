/*
 * Pairs an hour text with a real-time flag, and the empty default instance marks a missing hour.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class AsynchronousHour(
    val hour: String = "",
    val isRealTime: Boolean = false,
) {
    fun isDefault(): Boolean {
        return this == DEFAULT
    }

    companion object {
        val DEFAULT = AsynchronousHour()
    }
}
