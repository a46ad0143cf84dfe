package fr.ixsator.product.domain.config

import java.io.Serializable

class PoiCategory(
    var categoryId: Int = -1,
    var code: String = "DEFAULT",
    var name: String = ""
) : Serializable {
    companion object {
        // Shared instance handed out by getDefault()
        private val DEFAULT = PoiCategory()

        /**
         * Returns one mutable instance; changing its vars alters the default for every caller.
         */
        fun getDefault(): PoiCategory {
            return DEFAULT
        }
    }
}
