/*
 * Pairs each server driver habit with a grey drawable so habits can be shown as adapter items,
 * looked up from the server habit.
 */
package fr.ixsator.product.presentation.model.carpooling

import fr.ixsator.product.R
import fr.ixsator.product.domain.model.carpooling.CarpoolingDriver
import fr.ixsator.product.presentation.model.AdapterItem

enum class CarpoolingDriverHabitsUi(
    val driverHabit: CarpoolingDriver.CarpoolingDriverHabits,
    val icon: Int
) : AdapterItem {
    CHAT(CarpoolingDriver.CarpoolingDriverHabits.CHAT, R.drawable.ic_chat_grey),
    MUSIC(CarpoolingDriver.CarpoolingDriverHabits.MUSIC, R.drawable.ic_music_json_grey),
    SMOKE(CarpoolingDriver.CarpoolingDriverHabits.SMOKE, R.drawable.ic_smoking_grey),
    /**
     * Shares its icon with SMOKE.
     */
    SMOKE_IN_CAR(CarpoolingDriver.CarpoolingDriverHabits.SMOKE_IN_CAR, R.drawable.ic_smoking_grey);


    companion object {
        // Falls back to CHAT when no UI entry matches the server habit
        fun fromServerHabits(driverHabit : CarpoolingDriver.CarpoolingDriverHabits) : CarpoolingDriverHabitsUi{
            // Scans entries in declaration order, so if two entries held the same habit the
            // earlier one would win.
            return values().firstOrNull { it.driverHabit == driverHabit } ?: CHAT
        }
    }

}
