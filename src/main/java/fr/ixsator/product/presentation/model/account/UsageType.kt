/*
 * Maps server key strings to UsageType by exact, case-sensitive match, and unknown keys fall back
 * to UNIT.
 */
package fr.ixsator.product.presentation.model.account

enum class UsageType(val serverKey: String) {
    UNIT("Unit"),
    DURATION("Duration"),
    ;

    companion object {
        fun fromServer(serverKey: String): UsageType = values().find { it.serverKey == serverKey } ?: UNIT
    }
}
