package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.custom.DockableView
import fr.ixsator.product.presentation.view.custom.extension.dpToPx
import javax.inject.Inject

/**
 * A bike sharing station: its name and city, its available bikes and its free docks.
 */
class BikeStationComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var popUpMenuFactory: PopUpMenuFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    private val nameText: TextView = AppCompatTextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val cityText: TextView = AppCompatTextView(context)
    private val bikesView = DockableView(context)
    private val docksView = DockableView(context)

    init {
        orientation = VERTICAL
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding, padding)
        addView(nameText)
        addView(cityText)
        addView(bikesView)
        addView(docksView)
    }

    fun bind(tripPointEntity: TripPointEntity) {
        nameText.text = tripPointEntity.name
        cityText.text = tripPointEntity.cityName
        cityText.visibility = if (tripPointEntity.cityName.isEmpty()) View.GONE else View.VISIBLE
        // The first entry holds the station's current availability.
        val dockable = tripPointEntity.dockableEntityList.firstOrNull()
        if (dockable == null) {
            bikesView.visibility = View.GONE
            docksView.visibility = View.GONE
            return
        }
        bikesView.setDockableView(dockable.status, R.plurals.bike_station_bikes, R.plurals.bike_station_bikes_of, dockable.numberFreeBike, dockable.vehicleCapacity)
        docksView.setDockableView(dockable.status, R.plurals.bike_station_docks, R.plurals.bike_station_docks_of, dockable.freePlace, dockable.vehicleCapacity)
    }
}
