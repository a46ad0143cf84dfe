package fr.ixsator.product.domain.type

/**
 * Kind of an element found by the schedule search. code is the number the server uses, both in
 * the search request and in each result.
 */
enum class ScheduleElementsType(val code: Int) {
    UNKNOWN(-1),
    STOP(1),
    LINE(2);

    companion object {

        /**
         * An unknown code is UNKNOWN.
         */
        @JvmStatic
        fun fromType(code: Int): ScheduleElementsType = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
