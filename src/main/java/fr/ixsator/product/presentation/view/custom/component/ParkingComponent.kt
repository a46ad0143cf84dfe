package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.custom.DockableView
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import javax.inject.Inject

/**
 * A car park: its name and city, and its free places from the car park's current availability.
 */
class ParkingComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var popUpMenuFactory: PopUpMenuFactory

    private val nameText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val cityText: TextView = AppCompatTextView(context)
    private val placesView = DockableView(context)

    init {
        orientation = VERTICAL
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding, padding)
        addView(nameText)
        addView(cityText)
        addView(placesView)
    }

    fun bind(tripPointEntity: TripPointEntity) {
        nameText.text = tripPointEntity.name
        cityText.text = tripPointEntity.cityName
        cityText.visibility = if (tripPointEntity.cityName.isEmpty()) View.GONE else View.VISIBLE
        val dockable = tripPointEntity.dockableEntityList.getOrNull(tripPointEntity.getDockableEntityIndex(dateTimeManager))
        if (dockable == null) {
            placesView.visibility = View.GONE
        } else {
            placesView.visibility = View.VISIBLE
            placesView.setDockableView(
                dockable.status,
                R.plurals.parking_free_places,
                R.plurals.parking_free_places_of,
                dockable.freePlace,
                dockable.vehicleCapacity
            )
        }
    }
}
