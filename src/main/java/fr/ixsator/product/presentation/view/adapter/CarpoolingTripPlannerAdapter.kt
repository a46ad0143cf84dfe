/*
 * Shows carpooling trip search results as cards in a RecyclerView, one card per result entity. The
 * adapter hands a mutable copy of the given list to BaseAdapter and inflates the same item layout
 * for every row. Each CarpoolingViewHolder fills its card from one entity in bind: driver picture
 * and alias, departure and arrival names, seats, cost, a nested horizontal list of driver habits,
 * the trip date, and either a one-off label or a row of weekday markers. Tapping a card sends the
 * last bound entity to the click callback, so bind must run before any click.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.CarpoolingDayTripEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity.CarpoolingTripFrequency
import fr.ixsator.product.presentation.model.type.CarpoolingDayTripUi
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.fromHtmlToString
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateWithAnimation

/**
 * The constructor list is copied with toMutableList, so later changes made through BaseAdapter
 * never touch the caller's list.
 */
class CarpoolingTripPlannerAdapter(
    carpoolingTripResultEntityList: List<CarpoolingTripResultEntity>,
    private val planTripResultClickCallback: PlanTripResultClickCallback,
    private val imageManager: ImageManager,
    private val adapterFactory: AdapterFactory,
) : BaseAdapter(carpoolingTripResultEntityList.toMutableList()) {

    /**
     * The holder registers itself as the click listener for the whole row, so the entire card is
     * tappable.
     */
    inner class CarpoolingViewHolder(itemView: View) :
        BaseAdapter.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Replaced on every bind because holders are recycled, so it always holds the row
         * currently shown. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var carpoolingTripResult: CarpoolingTripResultEntity
        /**
         * Each lazy lookup runs findViewById once per holder and then reuses the result on every
         * later bind.
         */
        private val driverPicture by lazy { itemView.findViewById<ImageView>(R.id.driver_picture) }
        private val driverAlias by lazy { itemView.findViewById<TextView>(R.id.driver_alias) }
        private val seatValue by lazy { itemView.findViewById<TextView>(R.id.seat_value) }
        private val faresValue by lazy { itemView.findViewById<TextView>(R.id.fares_value) }
        private val habitsList by lazy { itemView.findViewById<RecyclerView>(R.id.driver_habits_list) }
        private val dayDateTrip by lazy { itemView.findViewById<TextView>(R.id.day_date_trip) }

        // short days string list
        private val shortDayListContainer by lazy { itemView.findViewById<View>(R.id.short_day_list_container) }
        private val singleTripLabel by lazy { itemView.findViewById<View>(R.id.single_trip_label) }
        private val mondayShortLabel by lazy { itemView.findViewById<TextView>(R.id.monday_short_label) }
        private val tuesdayShortLabel by lazy { itemView.findViewById<TextView>(R.id.tuesday_short_label) }
        private val wednesdayShortLabel by lazy { itemView.findViewById<TextView>(R.id.wednesday_short_label) }
        private val thursdayShortLabel by lazy { itemView.findViewById<TextView>(R.id.thursday_short_label) }
        private val fridayShortLabel by lazy { itemView.findViewById<TextView>(R.id.friday_short_label) }
        private val saturdayShortLabel by lazy { itemView.findViewById<TextView>(R.id.saturday_short_label) }
        private val sundayShortLabel by lazy { itemView.findViewById<TextView>(R.id.sunday_short_label) }

        private val departureLabel by lazy { itemView.findViewById<TextView>(R.id.departure_label) }
        private val arrivalLabel by lazy { itemView.findViewById<TextView>(R.id.arrival_label) }

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            // The cast throws ClassCastException for any other item type, so this adapter must
            // hold only trip result entities.
            bind(adapterItem as CarpoolingTripResultEntity)
        }

        fun bind(carpoolingTripResultEntity: CarpoolingTripResultEntity) {
            carpoolingTripResult = carpoolingTripResultEntity
            // Weekday markers are reset on every bind, even for single trips, so a recycled holder
            // never keeps the previous row's selection.
            setDaysSelected(carpoolingTripResult.carpoolingDayTripEntityMap, itemView)
            // A null or empty URL shows the local placeholder without a load. A real URL falls
            // back to the same drawable if loading fails.
            if (carpoolingTripResult.driver.imageUrl.isNullOrEmpty()) {
                driverPicture.setImageResource(R.drawable.carpooling_ic_person)
            } else {
                imageManager.loadImage(
                    url = carpoolingTripResult.driver.imageUrl,
                    imageView = driverPicture,
                    errorPlaceholder = R.drawable.carpooling_ic_person,
                )
            }

            driverAlias.text = carpoolingTripResult.driver.alias
            departureLabel.text = carpoolingTripResult.departure.name
            arrivalLabel.text = carpoolingTripResult.arrival.name
            seatValue.text = carpoolingTripResult.driver.seats.toString()
            faresValue.text = carpoolingTripResult.cost

            val driverHabits = carpoolingTripResult.driver.driverHabits
            // The nested list is hidden when there are no habits, so the card shows no empty
            // strip.
            if (driverHabits.isEmpty()) {
                habitsList.visibility = View.GONE
            } else {
                habitsList.visibility = View.VISIBLE
                // A new horizontal, non-reversed layout manager is set on each bind that has
                // habits.
                habitsList.layoutManager = LinearLayoutManager(
                    habitsList.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                habitsList.setHasFixedSize(true)

                // createAdapter is passed as a lambda, so the factory only runs when the extension
                // chooses to build a new adapter instead of updating the current one.
                habitsList.updateOrCreateWithAnimation(
                    driverHabits,
                    createAdapter = {
                        adapterFactory.createCarpoolingDriverHabitsAdapter(
                            driverHabits, false
                        )
                    }
                )
            }
            // The date label may contain HTML markup, which is converted to plain text before
            // display.
            dayDateTrip.text = carpoolingTripResult.tripDateLabel.fromHtmlToString()

            // NO_SET is treated like PUNCTUAL and shows the one-off label. Only REGULAR trips show
            // the weekday row.
            when (carpoolingTripResult.frequency) {
                CarpoolingTripFrequency.NO_SET,
                CarpoolingTripFrequency.PUNCTUAL -> showSingleTrip()

                CarpoolingTripFrequency.REGULAR -> showShortDayList()
            }
        }

        /**
         * A day is selected only when the map has an entry for it whose isOutwardAvailable is
         * true. Missing days count as unselected. For example, a map with MONDAY (outward true)
         * and FRIDAY (outward false) selects only the Monday label.
         */
        private fun setDaysSelected(map: Map<CarpoolingDayTripUi, CarpoolingDayTripEntity>, view: View){
            val isMondaySelected = map[CarpoolingDayTripUi.MONDAY]?.isOutwardAvailable ?: false
            mondayShortLabel.isSelected = isMondaySelected
            val isTuesdaySelected = map[CarpoolingDayTripUi.TUESDAY]?.isOutwardAvailable ?: false
            tuesdayShortLabel.isSelected = isTuesdaySelected
            val isWednesdaySelected = map[CarpoolingDayTripUi.WEDNESDAY]?.isOutwardAvailable ?: false
            wednesdayShortLabel.isSelected = isWednesdaySelected
            val isThursdaySelected = map[CarpoolingDayTripUi.THURSDAY]?.isOutwardAvailable ?: false
            thursdayShortLabel.isSelected = isThursdaySelected
            val isFridaySelected = map[CarpoolingDayTripUi.FRIDAY]?.isOutwardAvailable ?: false
            fridayShortLabel.isSelected = isFridaySelected
            val isSaturdaySelected = map[CarpoolingDayTripUi.SATURDAY]?.isOutwardAvailable ?: false
            saturdayShortLabel.isSelected = isSaturdaySelected
            val isSundaySelected = map[CarpoolingDayTripUi.SUNDAY]?.isOutwardAvailable ?: false
            sundayShortLabel.isSelected = isSundaySelected
        }

        /**
         * Both views are set explicitly because a recycled holder may still show the other state.
         */
        private fun showShortDayList() {
            shortDayListContainer.visibility = View.VISIBLE
            singleTripLabel.visibility = View.GONE
        }

        private fun showSingleTrip() {
            shortDayListContainer.visibility = View.GONE
            singleTripLabel.visibility = View.VISIBLE
        }

        /**
         * Reports whichever entity was bound last; the clicked view itself is not used.
         */
        override fun onClick(view: View) {
            planTripResultClickCallback.onCarpoolingTripResultClicked(carpoolingTripResult)
        }
    }

    /**
     * Every row uses one layout, so viewType is ignored and each new holder is a
     * CarpoolingViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflateView(R.layout.item_carpooling_trip_planner)
        return CarpoolingViewHolder(view)
    }
}
