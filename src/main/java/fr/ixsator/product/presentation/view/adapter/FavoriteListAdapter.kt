/*
 * Renders a mixed list of favorites in one RecyclerView. getItemViewType maps each item's class
 * (and, for stops, the trip point type) to one of seven view types, and onCreateViewHolder
 * inflates the matching layout. Each holder's bind then fills its row. Trip-point rows share
 * TripPointViewHolder for name, description, row click and menu, while line and trip rows have
 * their own holders. All holders open menus through showPopupMenu and share one popupMenu field,
 * and each rebinds its own row after a menu action.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import butterknife.ButterKnife
import fr.ixsator.product.presentation.R
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.AddressFavoriteItem
import fr.ixsator.product.presentation.model.favorite.BikeStationFavoriteItem
import fr.ixsator.product.presentation.model.favorite.FavoriteItemList
import fr.ixsator.product.presentation.model.favorite.LineFavoriteItem
import fr.ixsator.product.presentation.model.favorite.ParkingFavoriteItem
import fr.ixsator.product.presentation.model.favorite.PoiFavoriteItem
import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType
import fr.ixsator.product.presentation.model.favorite.StopFavoriteItem
import fr.ixsator.product.presentation.model.favorite.TrainStationFavoriteItem
import fr.ixsator.product.presentation.model.favorite.TripFavoriteItem
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.view.callback.FavoriteListAdapterCallback
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback
import fr.ixsator.product.presentation.view.callback.SpecificFavoriteMenuCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * Rows of one favorites page: addresses and POIs (with home and work), stops, stop alerts
 * (triplets of stop, line and direction), train stations, lines and trips. Each row opens its
 * favorite menu; deleting home or work goes back to the page through the callback.
 */
class FavoriteListAdapter(
    private val drawableProvider: DrawableProvider,
    private val unitProvider: UnitProvider,
    private val colorProvider: ColorProvider,
    private val clickListenerFactory: ClickListenerFactory,
    private val popUpMenuFactory: PopUpMenuFactory,
    private val tripMapper: TripMapper,
    private val callback: FavoriteListAdapterCallback,
    private val fragmentNavigator: FragmentNavigator,
    private val injector: FlavorFragmentComponent,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val eventTracker: EventTracker
) : BaseAdapter(mutableListOf()), SpecificFavoriteMenuCallback {

    /**
     * Holds the menu most recently shown or registered by any holder. showPopupMenu dismisses it
     * before showing a new one, and onMenuShown replaces the reference with a menu handed in.
     */
    private var popupMenu: PopupMenu? = null

    /**
     * With useDiff the rows are updated through FavoriteListDiffUtilCallback, otherwise the whole
     * list is rebound.
     */
    fun updateItems(favoriteItems: List<FavoriteItemList>, useDiff: Boolean): Boolean {
        // The current rows that are favorites become the old side of the diff; filterIsInstance
        // drops any other AdapterItem.
        val oldItems = adapterItemList.filterIsInstance<FavoriteItemList>()
        // When useDiff is false, no diff is computed and null is passed on.
        // FavoriteListDiffUtilCallback receives the new list first and the old list second.
        val diffResult = if (useDiff) DiffUtil.calculateDiff(FavoriteListDiffUtilCallback(favoriteItems, oldItems)) else null
        // This calls BaseAdapter's three-argument overload, not this method, with true as the
        // second argument. Its result is returned unchanged.
        return updateItems(favoriteItems, true, diffResult)
    }

    /**
     * Parking and bike-station favorites share the POI layout, and so does any other favorite type
     * through the else branch. A StopFavoriteItem whose trip point type is STOP_ALERT becomes a
     * triplet row; every other stop becomes a plain stop row.
     */
    override fun getItemViewType(position: Int): Int = when (val item = adapterItemList[position]) {
        is AddressFavoriteItem -> ADDRESS_VIEW_TYPE
        is PoiFavoriteItem, is ParkingFavoriteItem, is BikeStationFavoriteItem -> POI_VIEW_TYPE
        is TrainStationFavoriteItem -> TRAIN_STATION_VIEW_TYPE
        is LineFavoriteItem -> LINE_VIEW_TYPE
        is TripFavoriteItem -> TRIP_VIEW_TYPE
        is StopFavoriteItem -> if (item.tripPointEntity.tripPointType == TripPointType.STOP_ALERT) TRIPLET_VIEW_TYPE else STOP_VIEW_TYPE
        else -> POI_VIEW_TYPE
    }

    /**
     * This must stay in step with getItemViewType. Each constant maps to its layout, and any other
     * value, including POI_VIEW_TYPE, falls through to the POI layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        ADDRESS_VIEW_TYPE -> AddressViewHolder(parent.inflateView(R.layout.item_favorite_address))
        STOP_VIEW_TYPE -> StopViewHolder(parent.inflateView(R.layout.item_favorite_stop))
        TRIPLET_VIEW_TYPE -> TripletViewHolder(parent.inflateView(R.layout.item_favorite_triplet))
        TRAIN_STATION_VIEW_TYPE -> TrainStationViewHolder(parent.inflateView(R.layout.item_favorite_train_station))
        LINE_VIEW_TYPE -> LineViewHolder(parent.inflateView(R.layout.item_favorite_line))
        TRIP_VIEW_TYPE -> TripViewHolder(parent.inflateView(R.layout.item_favorite_trip))
        else -> PoiViewHolder(parent.inflateView(R.layout.item_favorite_poi))
    }

    /**
     * The adapter is passed as the SpecificFavoriteMenuCallback to the trip-point menu listener in
     * TripPointViewHolder.onMenuClicked. That is how this method can be reached from a row's menu.
     */
    override fun onSpecificFavoriteClick(specificFavoriteType: SpecificFavoriteType) {
        // Home or work was removed: the page shows the slot as not set any more.
        callback.onFavoriteToggled(specificFavoriteType, false)
    }

    /**
     * Dismisses any open menu first, then builds, shows and stores the new one. The anchor is the
     * row's menu icon, and menuRes selects which menu items appear.
     */
    private fun showPopupMenu(listener: PopupMenu.OnMenuItemClickListener, anchorView: View, menuRes: Int) {
        popupMenu?.dismiss()
        popupMenu = popUpMenuFactory.create(anchorView, listener, menuRes).also { it.show() }
    }

    /**
     * Returns an empty string when distance is hidden or negative, and bindTripPoint then drops
     * it. For example, distance -1 with isShowDistance true gives an empty label, while distance
     * 350 gives the unit provider's formatting of 350.
     */
    private fun distanceLabel(tripPointEntity: TripPointEntity, isShowDistance: Boolean): String =
        if (isShowDistance && tripPointEntity.distance >= 0) unitProvider.formatDistance(tripPointEntity.distance) else ""

    /**
     * Common part of the rows that hold one trip point: name, place and menu.
     */
    abstract inner class TripPointViewHolder(itemView: View) : ViewHolder(itemView), MenuListItemCallback {
        /**
         * Set by bindTripPoint. The row click, the menu and showFavoriteOnMap all read it, so a
         * bind must have run first or Kotlin throws for an uninitialized lateinit property.
         */
        protected lateinit var tripPointEntity: TripPointEntity
        protected val nameText: TextView by lazy { itemView.findViewById<TextView>(R.id.favoriteItemName) }
        protected val descriptionText: TextView by lazy { itemView.findViewById<TextView>(R.id.favoriteItemDescription) }
        protected val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.favoriteItemIcon) }
        /**
         * Each subclass supplies its own menu icon lazily, because the view ids differ per layout.
         * It is read only when the menu is opened.
         */
        abstract val menuView: ImageView

        init {
            ButterKnife.bind(this, itemView)
            // The listener is set once per holder but reads tripPointEntity at tap time, so it
            // reports the entity bound last.
            itemView.setOnClickListener { callback.onFavoriteClicked(tripPointEntity) }
        }

        /**
         * The favorite's custom name is used unless it is empty, in which case the trip point's
         * name is shown. Description and distance are joined with " - " after empty parts are
         * dropped: "Lyon" and "X" give "Lyon - X", "Lyon" and "" give "Lyon", and two empty parts
         * give empty text.
         */
        protected fun bindTripPoint(tripPointEntity: TripPointEntity, description: String, distance: String) {
            this.tripPointEntity = tripPointEntity
            nameText.text = tripPointEntity.favorizableEntity.customName.ifEmpty { tripPointEntity.name }
            descriptionText.text = listOf(description, distance).filter { it.isNotEmpty() }.joinToString(" - ")
        }

        internal fun onMenuClicked() {
            // The listener receives the entity, this holder as its MenuListItemCallback, and the
            // adapter as its SpecificFavoriteMenuCallback.
            showPopupMenu(
                clickListenerFactory.createOnFavoriteTripPointItemMenuClickListener(tripPointEntity, this, this@FavoriteListAdapter),
                menuView,
                R.menu.menu_favorite_trip_point
            )
        }

        override fun onMenuItemClicked() {
            // Rebinds only this row after a menu action. A holder no longer tied to a position
            // reports -1 and is skipped.
            if (adapterPosition != RecyclerViewNoPosition) notifyItemChanged(adapterPosition)
        }

        /**
         * Stores the menu handed in as the adapter's current one. The old reference is replaced
         * without being dismissed.
         */
        override fun onMenuShown(popupMenu: PopupMenu) {
            this@FavoriteListAdapter.popupMenu = popupMenu
        }

        override fun onMenuDismissed() {
            // Dismisses whatever menu the adapter holds, which may belong to another row if that
            // row's menu was stored last. The field keeps its reference afterwards.
            popupMenu?.dismiss()
        }

        fun showFavoriteOnMap() {
            fragmentNavigator.pushHomeMap(tripPointEntity)
        }
    }

    inner class AddressViewHolder(itemView: View) : TripPointViewHolder(itemView) {
        override val menuView: ImageView by lazy { AddressFavoriteItemMenuLookup(itemView).invoke() }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as AddressFavoriteItem
            val entity = item.tripPointEntity
            // Street number and city are joined by a space after empty parts are dropped: "12" and
            // "Lyon" give "12 Lyon", and "" and "Lyon" give "Lyon".
            bindTripPoint(entity, listOf(entity.streetNumber, entity.cityName).filter { it.isNotEmpty() }.joinToString(" "),
                distanceLabel(entity, item.isShowDistance))
            val specificType = entity.favorizableEntity.specificFavoriteType
            // HOME and WORK take the icon of their SpecificFavoriteDrawableType. Every other
            // address gets the generic address pin.
            iconView.setImageDrawable(drawableProvider.getDrawable(
                if (specificType == SpecificFavoriteType.HOME || specificType == SpecificFavoriteType.WORK)
                    SpecificFavoriteDrawableType.fromSpecificType(specificType).icon
                else R.drawable.pin_metropolis_maas_address))
        }
    }

    inner class PoiViewHolder(itemView: View) : TripPointViewHolder(itemView) {
        override val menuView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.poiFavoriteItemMenu) }

        override fun bind(adapterItem: AdapterItem) {
            // obtainTripPointEntity supplies the trip point for every item routed here. The cast
            // to FavoriteItemList throws for an item that is not a favorite.
            val entity = (adapterItem as FavoriteItemList).obtainTripPointEntity()
            // Each POI-like type carries its own isShowDistance, so the flag is read per type. Any
            // other type never shows a distance.
            val isShowDistance = when (adapterItem) {
                is PoiFavoriteItem -> adapterItem.isShowDistance
                is ParkingFavoriteItem -> adapterItem.isShowDistance
                is BikeStationFavoriteItem -> adapterItem.isShowDistance
                else -> false
            }
            // A bike station is described by its free-bike and free-spot labels, joined with " - "
            // after empty parts are dropped. Other POIs are described by their category name, and
            // that category also supplies the row icon for every POI row.
            val description = if (adapterItem is BikeStationFavoriteItem)
                listOf(adapterItem.freeBikeLabels, adapterItem.freeSpotsLabel).filter { it.isNotEmpty() }.joinToString(" - ")
            else entity.poiCategoryEntity.name
            bindTripPoint(entity, description, distanceLabel(entity, isShowDistance))
            iconView.setImageDrawable(drawableProvider.getDrawable(entity.poiCategoryEntity.icon))
        }
    }

    inner class StopViewHolder(itemView: View) : TripPointViewHolder(itemView) {
        override val menuView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.stopFavoriteItemMenu) }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as StopFavoriteItem
            // Stop rows are described by their city and always use the same stop pin icon.
            bindTripPoint(item.tripPointEntity, item.tripPointEntity.cityName, distanceLabel(item.tripPointEntity, item.isShowDistance))
            iconView.setImageDrawable(drawableProvider.getDrawable(R.drawable.pin_tisseo_srs))
        }
    }

    inner class TrainStationViewHolder(itemView: View) : TripPointViewHolder(itemView) {
        override val menuView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.trainFavoriteItemMenu) }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as TrainStationFavoriteItem
            bindTripPoint(item.tripPointEntity, item.tripPointEntity.cityName, distanceLabel(item.tripPointEntity, item.isShowDistance))
            iconView.setImageDrawable(drawableProvider.getDrawable(TransportModeDrawableType.TRAIN.drawableRes))
        }
    }

    /**
     * A stop alert: one stop, one of its lines and a direction. The schedule button opens the stop
     * on that line and direction.
     */
    inner class TripletViewHolder(itemView: View) : TripPointViewHolder(itemView) {
        override val menuView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.favorite_item_unit_menu) }

        init {
            // The click listener is bound once per holder. A new action is created with this
            // holder at each tap.
            itemView.findViewById<View>(R.id.favoriteItemSchedule).setOnClickListener { TripletViewHolderBindStopScheduleAction(this).invoke() }
        }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as StopFavoriteItem
            // Only the first line of the stop alert is used, just as in onStopScheduleClicked.
            val line = item.tripPointEntity.lineEntityList?.firstOrNull()
            // With a line, the description is its number and name, trimmed; number "12" with an
            // empty name gives "12". With no line, the description falls back to the city.
            bindTripPoint(item.tripPointEntity, line?.let { "${it.lineNumber} ${it.lineName}".trim() } ?: item.tripPointEntity.cityName,
                distanceLabel(item.tripPointEntity, item.isShowDistance))
            iconView.setImageDrawable(drawableProvider.getDrawable(TransportModeDrawableType[line?.transportModeType].drawableRes))
        }

        fun onStopScheduleClicked() {
            val line = tripPointEntity.lineEntityList?.firstOrNull()
            // The third argument is a copy of the entity whose line list holds only that first
            // line, or null when the stop has no line. The direction comes from the favorite.
            fragmentNavigator.showStopDetails(tripPointEntity, tripPointEntity.favorizableEntity.direction,
                line?.let { tripPointEntity.copy(lineEntityList = listOf(it)) })
        }
    }

    inner class LineViewHolder(itemView: View) : ViewHolder(itemView), MenuListItemCallback {
        /**
         * Both fields are set in bind, and onTripClicked and onMenuClicked read them, so a bind
         * must come first.
         */
        private lateinit var tripPointEntity: TripPointEntity
        private lateinit var lineEntity: LineEntity
        private val lineName: TextView by lazy { LineFavoriteLineNameLookup(itemView).invoke() }
        private val lineNetwork: TextView by lazy { LineFavoriteLineNetworkLookup(itemView).invoke() }
        private val lineIcon: MacaroonView by lazy { LineIconContainerLookup(itemView).invoke() }
        private val menuView: ImageView by lazy { LineFavoriteItemMenuLookup(itemView).invoke() }

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { LineViewHolderBindRunToolsAction() }
        }

        override fun bind(adapterItem: AdapterItem) {
            tripPointEntity = (adapterItem as LineFavoriteItem).tripPointEntity
            // A null or empty line list falls back to a default LineEntity. The name, network and
            // macaroon below then read that default entity instead of throwing.
            lineEntity = tripPointEntity.lineEntityList?.firstOrNull() ?: LineEntity()
            lineName.text = lineEntity.favorizableEntity.customName.ifEmpty { lineEntity.lineName }
            lineNetwork.text = lineEntity.networkName
            // The macaroon receives the configuration and icon for the line's transport mode, the
            // line number, and two colors derived from the same lineColor string: the parsed color
            // and a contrast color picked for it.
            lineIcon.configure(
                macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
                MacaroonOrientation.Horizontal,
                TransportModeDrawableType[lineEntity.transportModeType].drawableRes,
                lineEntity.lineNumber,
                colorProvider.parseColorOrDefault(lineEntity.lineColor),
                colorProvider.pickContrastColor(lineEntity.lineColor)
            )
        }

        /** Opens the timetable of the line. */
        internal fun onTripClicked() {
            fragmentNavigator.showTimeTableLine(lineEntity)
        }

        internal fun onMenuClicked() {
            // The line menu listener receives the line, this holder and the trip mapper. Unlike
            // trip-point rows, it is not given the adapter as a SpecificFavoriteMenuCallback.
            showPopupMenu(clickListenerFactory.createOnFavoriteLineItemMenuClickListener(lineEntity, this, tripMapper), menuView,
                R.menu.menu_favorite_line)
        }

        override fun onMenuItemClicked() {
            if (adapterPosition != RecyclerViewNoPosition) notifyItemChanged(adapterPosition)
        }

        override fun onMenuShown(popupMenu: PopupMenu) {
            this@FavoriteListAdapter.popupMenu = popupMenu
        }

        override fun onMenuDismissed() {
            popupMenu?.dismiss()
        }
    }

    inner class TripViewHolder(itemView: View) : ViewHolder(itemView), MenuListItemCallback {
        /**
         * Set in bind; both the row click and the menu read it, so a bind must have run first.
         */
        private lateinit var tripEntity: TripEntity
        private val departureName: TextView by lazy { TripPointDepartureNameLookup(itemView).invoke() }
        private val arrivalName: TextView by lazy { TripPointArrivalNameLookup(itemView).invoke() }
        private val menuView: ImageView by lazy { TripFavoriteItemMenuLookup(itemView).invoke() }

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { onTripClicked() }
        }

        override fun bind(adapterItem: AdapterItem) {
            tripEntity = (adapterItem as TripFavoriteItem).tripEntity
            // Departure and arrival show a name only when they are TripPointEntity instances. Any
            // other kind of point, or null, gives empty text.
            departureName.text = (tripEntity.departure as? TripPointEntity)?.name.orEmpty()
            arrivalName.text = (tripEntity.arrival as? TripPointEntity)?.name.orEmpty()
        }

        /** Plans the favorite trip again. */
        internal fun onTripClicked() {
            fragmentNavigator.showTripPlanner(tripPlannerContextType = TripPlannerContextType.OPEN_WITH_TRIP, tripEntity = tripEntity)
        }

        internal fun onMenuClicked() {
            showPopupMenu(clickListenerFactory.createOnFavoriteTripItemMenuClickListener(tripEntity, this, tripMapper), menuView,
                R.menu.menu_favorite_trip)
        }

        override fun onMenuItemClicked() {
            if (adapterPosition != RecyclerViewNoPosition) notifyItemChanged(adapterPosition)
        }

        override fun onMenuShown(popupMenu: PopupMenu) {
            this@FavoriteListAdapter.popupMenu = popupMenu
        }

        override fun onMenuDismissed() {
            popupMenu?.dismiss()
        }
    }

    companion object {
        /**
         * This is the same value as RecyclerView.NO_POSITION, which adapterPosition returns for a
         * holder not tied to a row.
         */
        private const val RecyclerViewNoPosition = -1
        /**
         * These view types are shared by getItemViewType and onCreateViewHolder, and they are
         * public. Any change must keep both methods in step.
         */
        const val ADDRESS_VIEW_TYPE = 0
        const val POI_VIEW_TYPE = 1
        const val STOP_VIEW_TYPE = 2
        const val TRIPLET_VIEW_TYPE = 3
        const val TRAIN_STATION_VIEW_TYPE = 4
        const val LINE_VIEW_TYPE = 5
        const val TRIP_VIEW_TYPE = 6
    }
}
