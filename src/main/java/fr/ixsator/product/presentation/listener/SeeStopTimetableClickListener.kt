/*
 * Click listener that ignores the clicked view and notifies the callback that the stop timetable
 * was requested.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.view.callback.SeeStopTimetableCallback

class SeeStopTimetableClickListener(
    private val callback: SeeStopTimetableCallback
): View.OnClickListener {

    override fun onClick(view: View?) {
        callback.onSeeStopTimetableClicked()
    }
}
