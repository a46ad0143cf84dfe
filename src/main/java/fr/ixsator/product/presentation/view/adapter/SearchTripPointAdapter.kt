/*
 * Shows trip-point search results in a RecyclerView and sends taps and favourite menu actions back
 * through injected callbacks. getItemViewType picks a row type: taxi items get a fixed code, every
 * other item gets the code of its search context. onCreateViewHolder turns that code into one of
 * four view holders. Each holder's bind copies the entity into the row, bolds the searched terms
 * through StringFormatter, and asks FavoriteVisualController whether the point is a favourite.
 * updateSearchResults changes the search terms and the distance flag that every later bind reads,
 * then hands the new list to BaseAdapter.
 */
package fr.ixsator.product.presentation.view.adapter

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.favorite.SpecificFavoriteDrawableType
import fr.ixsator.product.presentation.model.search.SearchTripPointListItem
import fr.ixsator.product.presentation.model.search.TaxiSearchItem
import fr.ixsator.product.presentation.model.search.TripPointSearchItem
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.callback.MapSearchFragmentVisualCallback
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.callback.SettingsNavigableCallback
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.distanceFormatted
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.extension.removeAccents
import fr.ixsator.product.presentation.view.custom.extension.setVisibleIf
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import java.util.Locale

/**
 * The constructor list is copied into a mutable list for BaseAdapter. searchedTerms and
 * showDistance are vars because updateSearchResults replaces them between searches. The map,
 * settings and permission collaborators default to null; each use goes through a safe call, so a
 * missing one turns that action into a no-op.
 */
class SearchTripPointAdapter(
        searchTripPointListResult: List<AdapterItem>,
        private var showDistance: Boolean,
        private val activity: Activity,
        private var searchedTerms: String,
        private val drawableProvider: DrawableProvider,
        private val searchItemClickCallback: SearchItemClickCallback,
        private val mapSearchCallback: MapSearchFragmentVisualCallback? = null,
        private val settingsCallback: SettingsNavigableCallback? = null,
        private val permissionsController: PermissionsController? = null,
        private val stringFormatter: StringFormatter,
        private val clickListenerFactory: ClickListenerFactory,
        private val popUpMenuFactory: PopUpMenuFactory,
        private val favoriteVisualController: FavoriteVisualController,
        private val fragmentNavigator: FragmentNavigator
) : BaseAdapter(searchTripPointListResult.toMutableList()) {

    /**
     * Holds the latest popup menu. It is set both when showPopupMenu creates one and when a
     * holder's onMenuShown reports one, and all rows share this one field.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Read once when the adapter is built, and shown as the name of the current-position row
     * instead of the entity's own name.
     */
    private var myPositionLabel: String = activity.getString(R.string.search_mapui_current_position)

    /**
     * Builds the spoken description of a search row as "<favourite kind>,<recent or
     * favourite>.<label> <name>,<city>.<distance>.<details>". Example: HOME, favourite, not
     * recent, label "Address", name "12 Main St", city "Lyon (69)", distance "300 m" gives
     * "<home>,<favorite>.Address 12 Main St,Lyon .300 m.<details>". Cutting at the first "(" drops
     * the bracketed part and keeps the space before it.
     */
    private fun buildContentDescription(
            specificFavoriteType: SpecificFavoriteType?,
            isFavorite: Boolean,
            isRecentResearch: Boolean,
            tripPointLabel: String?,
            tripPointName: String,
            cityName: String,
            distance: String,
    ): String {

        // The branches below are checked in order. HOME and WORK win over the plain favourite
        // case, and a row that is neither adds nothing in this first segment.
        var contentDescription = ""
        when {
            specificFavoriteType == SpecificFavoriteType.HOME -> contentDescription = "${activity.getString(
                R.string.general_ui_favorite_home
            )},"
            specificFavoriteType == SpecificFavoriteType.WORK -> contentDescription = "${activity.getString(
                R.string.general_ui_favorite_work
            )},"
            isFavorite -> contentDescription = "${activity.getString(
                R.string.general_ui_favorite_type_other
            )},"
        }
        // This segment is the recent-research string when the item is recent, otherwise the
        // favorite string when it is a favorite, and empty for any other item.
        contentDescription += if (isRecentResearch) {
            activity.getString(R.string.general_information_research_recent_research) + ".";
        } else if (isFavorite) {
            activity.getString(R.string.general_information_research_favorite) + ".";
        } else {
            ""
        }
        // A null label is written as the text "null". An empty distance still leaves its
        // surrounding dots, so the result reads "...,City..Details".
        contentDescription += "$tripPointLabel ${tripPointName},${cityName.substringBefore("(")}.$distance.${activity.getString(R.string.button_action_details)}"
        return contentDescription
    }

    /**
     * Fills the distance view and puts a " - " separator in front when a city name is shown beside
     * it. The text is shown only when showDistance is on and the distance is above -1, so 0 is
     * shown and -1 hides the view. The formatted string is built even when the view ends up
     * hidden.
     */
    fun bindDistance(tripPointEntity: TripPointEntity, distanceView: TextView) {
        var distanceString = ""
        if (tripPointEntity.cityName.isNotEmpty()) {
            distanceString += " - "
        }

        distanceString += distanceFormatted(tripPointEntity.distance)
        if (tripPointEntity.distance > -1 && showDistance) {
            distanceView.text = distanceString
            distanceView.visibility = View.VISIBLE
        } else {
            distanceView.visibility = View.GONE
        }
    }

    /**
     * Picks one of three favourite lookups. Home/work points match by favourite type, stop id and
     * street number. Addresses match by street number. All other points, such as stops, match by
     * direction and line id, so the same stop on another line or direction counts as a separate
     * favourite.
     */
    private fun isFavorite(tripPointEntity: TripPointEntity): Boolean {
        return if (tripPointEntity.isHomeWork) {
            favoriteVisualController.hasSpecificFavoriteType(
                tripPointEntity.favorizableEntity.favoriteType,
                tripPointEntity.stopId,
                tripPointEntity.streetNumber
            )
        } else if (tripPointEntity.tripPointType == TripPointType.ADDRESS) {
            favoriteVisualController.isFavoriteAtStreetNumber(
                tripPointEntity.favorizableEntity.favoriteType,
                tripPointEntity.stopId,
                tripPointEntity.streetNumber
            )
        } else {
            favoriteVisualController.isFavoriteWithDirection(
                tripPointEntity.favorizableEntity.favoriteType,
                tripPointEntity.stopId,
                tripPointEntity.favorizableEntity.direction,
                tripPointEntity.favorizableEntity.lineId
            )
        }
    }

    // Popup menu resource matching the item's search context
    private fun resolveContextIcon(position: Int, isFavorite: Boolean): Int {
        // The cast assumes every item at this position is a SearchTripPointListItem. DEPARTURE and
        // ARRIVAL share one menu pair, and every other context uses the other pair. The favourite
        // flag picks the favourite variant of either pair.
        when ((adapterItemList[position] as SearchTripPointListItem).searchContext) {
            SearchContextType.DEPARTURE, SearchContextType.ARRIVAL -> return if (isFavorite) R.menu.menu_search_trip_point_departure_arrival_favorite else R.menu.menu_search_trip_point_departure_arrival
            else -> return if (isFavorite) R.menu.menu_search_trip_point_other_favorite else R.menu.menu_search_trip_point_other
        }
    }

    /**
     * Chooses the row's main icon. POIs use their category icon. Addresses and coordinates show
     * the green pin for the current position first, then the home or work icon only when the point
     * is a favourite of that kind, and otherwise the address pin. Stops flagged as train stations
     * get the train drawable code, and every remaining type falls back to the default stop pin.
     */
    private fun resolveTripPointIcon(tripPointEntity: TripPointEntity, isFavorite: Boolean): Int {
        return when (tripPointEntity.tripPointType) {
            TripPointType.POI -> tripPointEntity.poiCategoryEntity.icon
            TripPointType.ADDRESS, TripPointType.COORDINATE -> {
                when {
                    tripPointEntity.isMyPosition -> R.drawable.pin_position_green
                    isFavorite && tripPointEntity.favorizableEntity.specificFavoriteType in
                            listOf(SpecificFavoriteType.HOME, SpecificFavoriteType.WORK) -> {
                        SpecificFavoriteDrawableType.fromSpecificType(tripPointEntity.favorizableEntity.specificFavoriteType).icon
                    }
                    else -> R.drawable.pin_metropolis_maas_address
                }
            }
            TripPointType.PHYSICAL_STOP, TripPointType.LOGICAL_STOP -> {
                if (tripPointEntity.isTrainStationAsPhysicalStop || tripPointEntity.isTrainStationAsLogicalStop) TransportModeDrawableType.TRAIN.code else R.drawable.pin_tisseo_srs
            }
            else -> R.drawable.pin_tisseo_srs
        }
    }

    /**
     * STOP, PARKING, ADDRESS and any unmatched code all inflate the standard row with
     * SearchTripPointViewHolder. LINE uses the same holder on a layout without an icon. Train
     * stations and airports have their own holders, and TAXI_VIEW_TYPE gets the taxi holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            viewType == SearchContextType.STOP.code -> {
                val stopView = parent.inflateView(R.layout.adapter_search_trip_point_item)
                SearchTripPointViewHolder(stopView)
            }
            viewType == SearchContextType.TRAIN_STATION.code -> {
                val stopView = parent.inflateView(R.layout.adapter_aroundme_trip_point_item)
                AroundMeTrainStationViewHolder(stopView)
            }
            viewType == SearchContextType.PLANE.code -> {
                val stopView = parent.inflateView(R.layout.adapter_around_me_airport_trip_point_item)
                AroundMeAirportViewHolder(stopView)
            }
            viewType == SearchContextType.PARKING.code -> {
                val stopView = parent.inflateView(R.layout.adapter_search_trip_point_item)
                SearchTripPointViewHolder(stopView)
            }
            viewType == SearchContextType.LINE.code -> {
                // SearchTripPointViewHolder still looks up its icon views in this layout through
                // lazy findViewById, so the layout must contain those ids for the bind to work.
                val stopView = parent.inflateView(R.layout.adapter_search_trip_point_no_icon_item)
                SearchTripPointViewHolder(stopView)
            }
            viewType == SearchContextType.ADDRESS.code -> {
                val stopView = parent.inflateView(R.layout.adapter_search_trip_point_item)
                SearchTripPointViewHolder(stopView)
            }
            viewType == TAXI_VIEW_TYPE -> {
                val taxiView = parent.inflateView(R.layout.adapter_taxi_trip_point_item)
                TaxiTripPointViewHolder(taxiView)
            }
            else -> {
                val stopView = parent.inflateView(R.layout.adapter_search_trip_point_item)
                SearchTripPointViewHolder(stopView)
            }
        }
    }

    /**
     * The factory wires the listener and menu resource to the anchor. The result is stored before
     * it is shown, so popupMenu always points at the newest menu.
     */
    private fun showPopupMenu(onMenuItemClickListener: PopupMenu.OnMenuItemClickListener, 
                              anchorView: View, contextIconResource: Int) {
        popupMenu = popUpMenuFactory.create(anchorView, onMenuItemClickListener, contextIconResource)
        popupMenu?.show()
    }

    /**
     * Taxi items are tested first, before their searchContext is read. Any item that is not a
     * SearchTripPointListItem makes the cast throw.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterItemList[position] as SearchTripPointListItem
        return if (item is TaxiSearchItem) TAXI_VIEW_TYPE else item.searchContext.code
    }

    /**
     * The fields are updated before the list is handed over, so rows rebound by
     * BaseAdapter.updateItems already use the new terms and flag. showDistance defaults to false,
     * so a caller that leaves it out hides all distances. The returned value is whatever
     * updateItems returns.
     */
    fun updateSearchResults(searchTripPointListItem: List<AdapterItem>,
                            searchedTerms: String,
                            showDistance: Boolean = false,
                            useAnimation: Boolean = false): Boolean {
        this.searchedTerms = searchedTerms
        this.showDistance = showDistance
        return super.updateItems(searchTripPointListItem, useAnimation, null)
    }

    /**
     * The general row holder for stops, addresses, POIs and parkings. It also acts as the
     * MenuListItemCallback for its own favourite menu.
     */
    inner class SearchTripPointViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener, MenuListItemCallback {

        /**
         * Set on every bind. A click or menu tap before the first bind would throw on this
         * uninitialised property.
         */
        private lateinit var tripPointEntity: TripPointEntity
        /**
         * Cached by bind so the menu can pick its favourite or plain variant without a new lookup.
         */
        private var favorite: Boolean = false

        /**
         * Each view is found on first use and then reused for the life of the holder.
         */
        private val stopName: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name) }
        private val stopCityName: TextView by lazy { itemView.findViewById<TextView>(R.id.city_name) }
        private val stopAddress: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_address) }
        private val cityNameContainer: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.city_name_container) }
        private val stopDistance: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_distance) }
        private val stopNameLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name_label) }
        private val recentOrFavouriteIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.favourite_or_recent_icon) }
        private val transportOrPoiIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.transport_or_poi_icon) }
        private val menuIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.menu_icon) }

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindTripPointItem(adapterItem as TripPointSearchItem)
        }

        /**
         * The highlight gets the displayed name and the search terms both lower-cased and stripped
         * of accents. A search for "eglise" can then match "Église" while the original text stays
         * on screen.
         */
        fun bindTripPointItem(tripPointSearchItem: TripPointSearchItem) {
            tripPointEntity = tripPointSearchItem.tripPointEntity

            val name: String = if (tripPointEntity.isMyPosition) {
                myPositionLabel
            } else {
                tripPointEntity.nameWithStreetNumber()
            }

            stringFormatter.highlightSubstring(stopName, name, name.lowercase(Locale.getDefault()).removeAccents(),
                searchedTerms.lowercase(Locale.getDefault()).removeAccents())
            stopCityName.text = tripPointEntity.cityName
            stopCityName.setVisibleIf(stopCityName.text.isNotEmpty())
            stopAddress.text = tripPointEntity.streetNumber
            stopAddress.setVisibleIf(stopAddress.text.isNotEmpty())
            // The city line is hidden for the current-position row, which shows the fixed label
            // instead.
            cityNameContainer.setVisibleIf(tripPointEntity.isMyPosition.not())
            recentOrFavouriteIcon.visibility = if (tripPointSearchItem.isRecentResearch) View.VISIBLE else View.GONE
            // The recent icon is set first. A favourite that is not home or work then forces the
            // favourite image and makes it visible. Home and work favourites show through the main
            // icon chosen by resolveTripPointIcon instead.
            favorite = isFavorite(tripPointEntity)
            if (favorite && tripPointEntity.favorizableEntity.specificFavoriteType !in listOf(SpecificFavoriteType.HOME, SpecificFavoriteType.WORK)) {
                recentOrFavouriteIcon.setImageResource(R.drawable.ic_favorite)
                recentOrFavouriteIcon.visibility = View.VISIBLE
            }
            transportOrPoiIcon.setImageResource(resolveTripPointIcon(tripPointEntity, favorite))
            // The size is set again on every bind, so the icon is always drawn at the default icon
            // dimension.
            transportOrPoiIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            transportOrPoiIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            // Only the start drawable is used. Passing 0 clears it, so rows that are not
            // accessible lose the wheelchair icon.
            stopName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (tripPointEntity.isAccessible) R.drawable.ic_wheel_dark else 0, 0, 0, 0)
            bindDistance(tripPointEntity, stopDistance)

            val tripPointLabel = getTripPointLabel(tripPointSearchItem.tripPointEntity)
            stopNameLabel.text = tripPointLabel

            itemView.contentDescription = buildContentDescription(
                tripPointEntity.favorizableEntity.specificFavoriteType,
                favorite,
                tripPointSearchItem.isRecentResearch,
                tripPointLabel,
                name,
                tripPointEntity.cityName,
                if (tripPointEntity.distance > -1 && showDistance) distanceFormatted(tripPointEntity.distance) else "")
        }

        /**
         * The when has no else branch, so it must list every TripPointType. A new value needs a
         * label here before this compiles. DEFAULT points use their own name as the label.
         */
        fun getTripPointLabel(tripPointEntity: TripPointEntity): String {
            return when (tripPointEntity.tripPointType) {
                TripPointType.POI -> itemView.context.getString(R.string.place_of_interest)
                TripPointType.DEFAULT -> tripPointEntity.name
                TripPointType.LOGICAL_STOP, TripPointType.PHYSICAL_STOP, TripPointType.STOP_ALERT -> itemView.context.getString(R.string.stop_one)
                TripPointType.ADDRESS, TripPointType.COORDINATE -> itemView.context.getString(R.string.address)
            }
        }

        /**
         * The positive button asks settingsCallback to open the location settings intent; when no
         * callback is set, that button does nothing. The negative button only dismisses the
         * dialog.
         */
        fun showLocalisationDialog() {
            val positiveClickListener: DialogInterface.OnClickListener =
                DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> settingsCallback?.navigateToSettings(fragmentNavigator.createLocationSettingsIntent()) }
            val negativeClickListener: DialogInterface.OnClickListener =
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            val dialog = DialogBox.createDialogBox(itemView.context, DialogBoxType.OpenLocalisationServicesAlertDialog(positiveClickListener, negativeClickListener))

            dialog.show()
        }

        /**
         * Notifies the search callback first and then the optional map callback with the same
         * entity.
         */
        fun notifyItemSelected() {
            searchItemClickCallback.onSearchItemClicked(tripPointEntity)
            mapSearchCallback?.onSearchItemSelected(tripPointEntity)
        }

        /**
         * The current-position row needs the permissions controller, and without one the tap is
         * ignored. The activity must be a MainActivity or the cast throws. When the permission
         * call returns true, showDistance being off opens the location dialog, and being on
         * selects the row.
         */
        override fun onClick(v: View) {
            if (tripPointEntity.isMyPosition) {
                permissionsController?.let {
                    if (it.requestPermissionWithoutRationale(activity as MainActivity, PermissionType.LOCATION)) {
                        if (!showDistance) {
                            showLocalisationDialog()
                        } else {
                            notifyItemSelected()
                        }
                    }
                }
            }
            else {
                notifyItemSelected()
            }
        }

        /**
         * Writes into the adapter-level field, so the menu reported by any row replaces the one
         * stored before it.
         */
        override fun onMenuShown(popupMenu: PopupMenu) {
            this@SearchTripPointAdapter.popupMenu = popupMenu
        }

        override fun onMenuItemClicked() {
            // The row refreshes 500 ms later on the main thread, and bind then reruns the
            // favourite lookup. position is read when the delayed block runs, not when the menu
            // item was tapped.
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                notifyItemChanged(position)
            }, 500)
        }
        override fun onMenuDismissed() = doNothing()

        /**
         * Passes this holder as the menu callback. The menu resource is chosen from the row's
         * search context and the favourite flag cached by the last bind.
         */
        @OnClick(R.id.menu_icon)
        internal fun onMenuClicked() {
            showPopupMenu(clickListenerFactory.createOnFavoriteTripPointItemMenuClickListener(tripPointEntity, this, null), menuIcon,
                    resolveContextIcon(position, favorite))
        }

    }

    /**
     * Airport row holder with a fixed airplane icon. Unlike the general row, a tap here selects
     * the item directly with no permission check.
     */
    inner class AroundMeAirportViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener, MenuListItemCallback {

        private lateinit var airport: TripPointEntity
        private var favorite: Boolean = false

        private val stopName: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name) }
        private val stopCityName: TextView by lazy { itemView.findViewById<TextView>(R.id.city_name) }
        private val stopDistance: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_distance) }
        private val airportIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.airport_icon) }
        private val airportRecentOrFavouriteIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.aiport_recent_or_favourite_icon) }
        private val airportMenuIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.airport_menu_icon) }

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindTripPointItem(adapterItem as TripPointSearchItem)
        }

        /**
         * The icon always uses the AIR drawable and is resized to the default dimension on every
         * bind.
         */
        fun bindTripPointItem(tripPointSearchItem: TripPointSearchItem) {
            airport = tripPointSearchItem.tripPointEntity

            airportIcon.setImageDrawable(drawableProvider.getDrawable(TransportModeDrawableType.AIR.code))
            airportIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            airportIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            airportRecentOrFavouriteIcon.visibility = if (tripPointSearchItem.isRecentResearch) View.VISIBLE else View.GONE
            favorite = isFavorite(airport)
            if (isFavorite(airport)) {
                airportRecentOrFavouriteIcon.setImageResource(R.drawable.ic_favorite)
                airportRecentOrFavouriteIcon.visibility = View.VISIBLE
            }
            // This line sets the final visibility: the icon shows when the airport is a favourite
            // or a recent search. Only the image chosen above depends on the favourite check.
            airportRecentOrFavouriteIcon.visibility = if (favorite || tripPointSearchItem.isRecentResearch) View.VISIBLE else View.GONE

            // Highlights the plain name; street numbers are not added for airports.
            stringFormatter.highlightSubstring(stopName, airport.name, airport.name.lowercase(Locale.getDefault()).removeAccents(),
                    searchedTerms.lowercase(Locale.getDefault()).removeAccents())
            stopCityName.text = tripPointSearchItem.tripPointEntity.cityName
            stopCityName.visibility = if (stopCityName.text.isNotEmpty()) View.VISIBLE else View.GONE
            bindDistance(tripPointSearchItem.tripPointEntity, stopDistance)
        }

        /**
         * Both the search callback and the optional map callback receive the airport.
         */
        override fun onClick(v: View) {
            searchItemClickCallback.onSearchItemClicked(airport)
            mapSearchCallback?.onSearchItemSelected(airport)
        }

        override fun onMenuShown(popupMenu: PopupMenu) {
            this@SearchTripPointAdapter.popupMenu = popupMenu
        }

        /**
         * Same delayed rebind as the general row, so the favourite icon updates after the menu
         * action.
         */
        override fun onMenuItemClicked() {
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                notifyItemChanged(position)
            }, 500)
        }

        override fun onMenuDismissed() = doNothing()

        /**
         * The menu is chosen from the search context and the favourite flag cached at bind time.
         */
        @OnClick(R.id.airport_menu_icon)
        internal fun onMenuClicked() {
            showPopupMenu(clickListenerFactory.createOnFavoriteTripPointItemMenuClickListener(airport, this, null), airportMenuIcon,
                    resolveContextIcon(position, favorite))
        }

    }

    /**
     * Train-station row holder. It works like the airport row but uses the train drawable.
     */
    inner class AroundMeTrainStationViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener, MenuListItemCallback {

        private lateinit var trainStation: TripPointEntity
        private var favorite: Boolean = false

        private val stopName: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name) }
        private val stopCityName: TextView by lazy { itemView.findViewById<TextView>(R.id.city_name) }
        private val stopDistance: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_distance) }
        private val transportOrPoiIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.transport_or_poi_icon) }
        private val trainStationRecentOrFavouriteIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.train_station_recent_or_favourite_icon) }
        private val trainStationMenuIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.train_station_menu_icon) }

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindTripPointItem(adapterItem as TripPointSearchItem)
        }

        /**
         * The recent icon is set first. A favourite then always shows the favourite image, and
         * here the check gives no special treatment to home or work.
         */
        fun bindTripPointItem(tripPointSearchItem: TripPointSearchItem) {
            trainStation = tripPointSearchItem.tripPointEntity

            transportOrPoiIcon.setImageDrawable(drawableProvider.getDrawable(TransportModeDrawableType.TRAIN.code))
            transportOrPoiIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            transportOrPoiIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            trainStationRecentOrFavouriteIcon.visibility = if (tripPointSearchItem.isRecentResearch) View.VISIBLE else View.GONE
            favorite = isFavorite(trainStation)
            if (favorite) {
                trainStationRecentOrFavouriteIcon.setImageResource(R.drawable.ic_favorite)
                trainStationRecentOrFavouriteIcon.visibility = View.VISIBLE
            }

            // The terms are matched without case or accents, as in the other rows.
            stringFormatter.highlightSubstring(stopName, trainStation.name, trainStation.name.lowercase(Locale.getDefault()).removeAccents(),
                    searchedTerms.lowercase(Locale.getDefault()).removeAccents())
            stopCityName.text = tripPointSearchItem.tripPointEntity.cityName
            stopCityName.visibility = if (stopCityName.text.isNotEmpty()) View.VISIBLE else View.GONE
            bindDistance(tripPointSearchItem.tripPointEntity, stopDistance)
        }

        /**
         * Selects the station on both callbacks with no permission check.
         */
        override fun onClick(v: View) {
            searchItemClickCallback.onSearchItemClicked(trainStation)
            mapSearchCallback?.onSearchItemSelected(trainStation)
        }

        override fun onMenuShown(popupMenu: PopupMenu) {
            this@SearchTripPointAdapter.popupMenu = popupMenu
        }

        /**
         * Posts a rebind of this row 500 ms later so the favourite icon can change after the menu
         * action.
         */
        override fun onMenuItemClicked() {
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                notifyItemChanged(position)
            }, 500)
        }

        override fun onMenuDismissed() = doNothing()

        /**
         * The menu variant follows the favourite flag saved by the last bind.
         */
        @OnClick(R.id.train_station_menu_icon)
        internal fun onMenuClicked() {
            showPopupMenu(clickListenerFactory.createOnFavoriteTripPointItemMenuClickListener(trainStation, this, null), trainStationMenuIcon,
                    resolveContextIcon(position, favorite))
        }
    }

    /**
     * Taxi row holder. It is not a MenuListItemCallback and opens no menu.
     */
    inner class TaxiTripPointViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        private lateinit var taxiEntity: TaxiTripPointEntity

        private val stopName: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name) }
        private val stopCityName: TextView by lazy { itemView.findViewById<TextView>(R.id.city_name) }
        private val cityNameContainer: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.city_name_container) }
        private val stopDistance: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_distance) }
        private val stopNameLabel: TextView by lazy { itemView.findViewById<TextView>(R.id.stop_name_label) }
        private val taxiIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.taxi_icon) }
        private val taxiRecentOrFavouriteIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.taxi_recent_or_favourite_icon) }

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
        }

        override fun bind(adapterItem: AdapterItem) {
            bindTaxiItem(adapterItem as TaxiSearchItem)
        }

        /**
         * The name with street number is both shown and matched against the terms. The city,
         * label, distance and accessibility icon are all hidden or cleared, so a taxi row shows
         * only its name, its taxi icon and the recent marker.
         */
        fun bindTaxiItem(taxiSearchItem: TaxiSearchItem) {
            taxiEntity = taxiSearchItem.taxiTripPointEntity

            stringFormatter.highlightSubstring(stopName, taxiEntity.nameWithStreetNumber(), taxiEntity.nameWithStreetNumber().lowercase(Locale.getDefault()).removeAccents(),
                    searchedTerms.lowercase(Locale.getDefault()).removeAccents())

            taxiIcon.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_taxi))
            taxiIcon.layoutParams.height = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            taxiIcon.layoutParams.width = itemView.resources.getDimension(R.dimen.icon_default_dimen).toInt()
            taxiRecentOrFavouriteIcon.visibility = if (taxiSearchItem.isRecentResearch) View.VISIBLE else View.GONE
            stopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            stopCityName.visibility = View.GONE
            stopNameLabel.visibility = View.GONE
            cityNameContainer.visibility = View.GONE
            stopDistance.visibility = View.GONE
        }

        /**
         * Only the search callback is told; the map callback is not called for taxis.
         */
        override fun onClick(v: View) {
            searchItemClickCallback.onSearchItemClicked(taxiEntity)
        }

    }

    companion object {
        /**
         * getItemViewType returns this for taxi items. onCreateViewHolder checks it after the
         * context codes, so it reaches the taxi holder only if no earlier SearchContextType code
         * equals it.
         */
        private const val TAXI_VIEW_TYPE = 100
    }

}
