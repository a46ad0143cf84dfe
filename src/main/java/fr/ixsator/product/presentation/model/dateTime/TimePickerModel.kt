/*
 * Holds the immutable state shown by the date and time picker: the displayed date and time texts,
 * the now-button label, the selected instant with its server-formatted form, the trip date type
 * and an optional latest selectable date. Text fields start as EMPTY_STRING.
 */
package fr.ixsator.product.presentation.model.dateTime

import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.view.type.DateTimeContextType

import java.util.Date

data class TimePickerModel(

    val contextType: DateTimeContextType = DateTimeContextType.FROM_TIME_TABLE_LINE,
    val dateSelected: String = EMPTY_STRING,
    val timeSelected: String = EMPTY_STRING,
    val nowButtonLabel: String = EMPTY_STRING,
    val dateEntity: DateEntity = DateEntity(),
    val tripDateType: TripDateType = TripDateType.LEAVE,
    val maxDate: Date? = null
): ViewModel {
    companion object Constant {
        const val EMPTY_STRING = ""
    }
}
