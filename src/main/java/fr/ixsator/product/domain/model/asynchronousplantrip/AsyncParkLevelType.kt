/*
 * Maps server strings for parking difficulty to enum levels.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

enum class AsyncParkLevelType(val serverValue: String) {
    EASY("Easy"),
    NORMAL("Normal"),
    DIFFICULT("Difficult");

    companion object {
        fun fromServerValue(value: String?): AsyncParkLevelType {
            // Matching is case-sensitive, so null or unknown strings such as "easy" fall back to
            // NORMAL.
            return entries.firstOrNull { it.serverValue == value } ?: NORMAL
        }
    }
}
