/*
 * Shows one point of a trip: its name, an optional network line, a type label and a departure or
 * arrival arrow icon. Initial values come from XML attributes, read in init after all child views
 * are bound. Afterwards callers set the name, network and flags directly. updateTypeLabel picks
 * the label text from the section type, point type and POI category code.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.entity.PoiCategoryEntity
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import fr.ixsator.product.presentation.view.custom.extension.setVisibleIf

class TripPointView @JvmOverloads constructor(context: Context, private val attributeSet: AttributeSet? = null, private val defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_trip_point, this, true)
    private val typeLabelView: AppCompatTextView = contentView.findViewById(R.id.tv_trip_point_label_title)
    private val nameView: AppCompatTextView = contentView.findViewById(R.id.tv_trip_point_name)
    private val networkView: AppCompatTextView = contentView.findViewById(R.id.tv_trip_point_network)
    private val iconView: AppCompatImageView = contentView.findViewById(R.id.iv_trip_point_icon)

    /**
     * Together with tcArrival this decides icon visibility, because each setter checks the other
     * flag.
     */
    private var tcDeparture: Boolean = false

    private var tcArrival: Boolean = false

    var tripPointName: String = ""
        set(value) {
            field = value
            nameView.text = value
        }

    var tripPointNetwork: String = ""
        set(value) {
            field = value
            networkView.text = value
            // An empty network string hides the network line; any non-empty value shows it.
            networkView.setVisibleIf(value.isNotEmpty())
        }

    /**
     * Placed after the view fields, so the property setters called from readAttributes find their
     * views already bound.
     */
    init {
        readAttributes()
    }

    fun setTcDeparture(value: Boolean) {
        tcDeparture = value
        // Drawable is replaced only on true; false leaves the last one, and the icon stays visible if either flag is set.
        if (value) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_departure))
        }
        iconView.setVisibleIf(value || tcArrival)
    }

    fun setTcArrival(value: Boolean) {
        tcArrival = value
        if (value) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_arrival))
        }
        iconView.setVisibleIf(value || tcDeparture)
    }

    private fun readAttributes() {
        val attrs =
            context.obtainStyledAttributes(attributeSet, R.styleable.TripPointView, defStyleAttr, 0)
        // A missing attribute returns null and leaves the property at its empty default, so its
        // setter does not run.
        attrs.getString(R.styleable.TripPointView_tripPointName)?.apply {
            tripPointName = this
        }
        attrs.getString(R.styleable.TripPointView_tripPointNetwork)?.apply {
            tripPointNetwork = this
        }
        // Departure is applied before arrival, so when both attributes are true the arrival arrow
        // is the one shown.
        setTcDeparture(attrs.getBoolean(R.styleable.TripPointView_tcDeparture, false))
        setTcArrival(attrs.getBoolean(R.styleable.TripPointView_tcArrival, false))
        attrs.recycle()
        invalidate()
    }

    fun updateTypeLabel(
        tripPointType: TripPointType,
        poiCategory: PoiCategoryEntity,
        type: TripDetailSectionType,
        isDeparture: Boolean
    ){
        val bicycleType: List<CategoryImage> = listOf(
            CategoryImage.BIKESTATION,
            CategoryImage.BIKEPARK,
            CategoryImage.BIKERENTAL
        )
        // Category codes are compared as enum constant names, so poiCategory.code must match a
        // name such as BIKESTATION exactly.
        val listOfTypeBicycle: List<String> = bicycleType.map { it.name }

        typeLabelView.text = context.getString(
            when {
                type is TripDetailSectionType.Carpool -> if (isDeparture) {
                    R.string.carpooling_departure_label
                } else {
                    R.string.carpooling_arrival_label
                }
                tripPointType == TripPointType.PHYSICAL_STOP -> R.string.trip_point_label_stop
                listOfTypeBicycle.contains(poiCategory.code) && tripPointType == TripPointType.POI -> R.string.trip_point_label_bike
                poiCategory.code == CategoryImage.PARKANDRIDE.name && tripPointType == TripPointType.POI -> R.string.trip_point_label_park_and_ride
                poiCategory.code == CategoryImage.PARKING.name && tripPointType == TripPointType.POI -> R.string.trip_point_label_park
                tripPointType == TripPointType.POI -> R.string.trip_point_label_poi
                else -> {
                    R.string.trip_point_label_place
                }
            }
        )
        // The label is shown only for physical stops, so the text chosen for any other point type
        // stays hidden; a carpool section that is a physical stop still shows its carpool label.
        typeLabelView.visibility = if (tripPointType == TripPointType.PHYSICAL_STOP) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
