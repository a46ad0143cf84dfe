/*
 * Click listener that ignores the clicked view and forwards each click to the date-time picker
 * callback, which does the opening.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.view.callback.OpenDateTimePickerCallback

class OpenDateTimePickerListener(
    val openDateTimePicker: OpenDateTimePickerCallback
): View.OnClickListener {

    override fun onClick(view: View?) {
        openDateTimePicker.onOpenDateTimePicker()
    }
}
