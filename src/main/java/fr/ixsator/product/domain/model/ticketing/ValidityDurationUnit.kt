/*
 * Models a validity duration as a unit name plus its length in seconds, and builds one from a unit
 * string and a count.
 */
package fr.ixsator.product.domain.model.ticketing

sealed class ValidityDurationUnit(val serverValue: String, val resultInSecond: Int) {
    object Unset : ValidityDurationUnit("Unset", 0)

    /**
     * Hour(2), for example, stores 7200 in resultInSecond.
     */
    data class Hour(val validityDuration: Int) : ValidityDurationUnit("Hour", validityDuration * 3600)

    // A month is counted as 30 days
    data class Month(val validityDuration: Int) : ValidityDurationUnit("Month", validityDuration * 3600 * 30 * 24)

    // A year is counted as 365 days
    data class Year(val validityDuration: Int) : ValidityDurationUnit("Year", validityDuration * 3600 * 365 * 24)

    companion object {

        /**
         * A null count gives Unset whatever the string; with a count, a null or unmatched string
         * also falls through to Unset, and matching is case-sensitive.
         */
        fun toValidityDurationUnit(s: String?, integer: Int?): ValidityDurationUnit {
            if (integer == null) {
                return Unset
            } else if (s != null) {
                when (s) {
                    "Unset" ->
                        return Unset

                    "Hour" ->
                        return Hour(integer)

                    "Month" ->
                        return Month(integer)

                    "Year" ->
                        return Year(integer)
                }
            }

            return Unset
        }
    }

}
