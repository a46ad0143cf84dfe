/*
 * A mutable, Serializable category whose id and CategoryType are both just its code, plus one
 * shared default instance.
 */
package fr.ixsator.product.domain.config

import fr.ixsator.product.domain.type.CategoryType
import java.io.Serializable

class PoiCategory(
    var categoryId: Int = -1,
    var code: String = "DEFAULT",
    var name: String = ""
) : Serializable {

    fun getId(): String = code

    /**
     * Returns code unchanged, which compiles only if CategoryType accepts a String.
     */
    fun toCategoryType(): CategoryType = code

    companion object {
        // Shared instance handed out by getDefault()
        private val DEFAULT = PoiCategory()

        /**
         * Returns the same object on every call, and since its properties are var, a change made
         * through one caller is seen by all the others.
         */
        fun getDefault(): PoiCategory {
            return DEFAULT
        }
    }
}
