/*
 * Maps between numeric title ids, the domain Title values and this enum, falling back to UNKNOWN.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.domain.type.Title

enum class TitleType(val id: Int, val title: Title) {

    UNKNOWN(0, Title.UNKNOWN),
    MISTER(1, Title.MISTER),
    MADAM(2, Title.MADAM);

    companion object {
        /**
         * Returns the first entry whose id matches, or UNKNOWN for any other id; for example,
         * fromId(7) gives UNKNOWN.
         */
        fun fromId(id: Int): TitleType = values().let { values ->
            return@let values.find { it.id == id } ?: UNKNOWN
        }

        fun fromTitle(title: Title): TitleType = values().let { values ->
            return@let values.find { it.title == title } ?: UNKNOWN
        }
    }
}
