/*
 * Handles the popup menu of a favorite place or stop, whose entries open the trip planner, edit
 * the name, delete or re-add the favorite, or dismiss the menu. The two trip planner entries first
 * send an analytics event built from the point type. Favorite changes are also applied to the
 * train station manager when the point is a train station. After a delete, HOME and WORK favorites
 * report to the optional specific-favorite callback, while every other type reports to the list
 * callback.
 */
package fr.ixsator.product.presentation.listener

import android.view.MenuItem
import android.widget.PopupMenu
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.controller.TrainStationManager
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.view.callback.MenuListItemCallback
import fr.ixsator.product.presentation.view.callback.SpecificFavoriteMenuCallback
import fr.ixsator.product.presentation.view.type.FavoriteAddressContextType

class OnFavoriteTripPointItemMenuClickListener(
    val tripPointEntity: TripPointEntity,
    val fragmentNavigator: FragmentNavigator,
    val favoriteController: FavoriteController,
    val callback: MenuListItemCallback,
    val tripPointEntityMapper: TripPointEntityMapper,
    val trainStationManager: TrainStationManager,
    val specificFavoriteMenuCallback: SpecificFavoriteMenuCallback?,
    val eventTracker: EventTracker
): PopupMenu.OnMenuItemClickListener {

    /**
     * Changes the station favorite flag only when the point is flagged as a train station, either
     * as a logical or a physical stop; if toTripPoint returns null, nothing is changed.
     */
    private fun updateTrainStationFavorite(favorite: Boolean) {
        if(tripPointEntity.isTrainStationAsLogicalStop || tripPointEntity.isTrainStationAsPhysicalStop) {
            trainStationManager.toTripPoint(tripPointEntity)?.run {
                trainStationManager.setStationFavorite(favorite, this)
            }
        }
    }

    /**
     * The origin parameter is always the favorite-menu value, followed by the name. ADDRESS and
     * POI points send a place event with a place type, which is the ADDRESS enum name for an
     * address and the POI category name otherwise. Any other point type sends a stop event with no
     * place type.
     */
    private fun reportGoThere(){
        val list = arrayListOf<Pair<EventTracker.EventParameter, String>>()
        list.add(Pair(EventTracker.EventParameter.FAVORITE_OD_UI_ORIGIN, EventTracker.FavoriteToOD.FAVORITE_MENU.value()))
        if(listOf(TripPointType.ADDRESS, TripPointType.POI).contains(tripPointEntity.tripPointType)) {
            list.add(Pair(EventTracker.EventParameter.FAVORITE_NAME, tripPointEntity.name))
            list.add(Pair(EventTracker.EventParameter.FAVORITE_PLACE_TYPE,if(tripPointEntity.tripPointType == TripPointType.ADDRESS) TripPointType.ADDRESS.name else tripPointEntity.poiCategoryEntity.name))
            eventTracker.trackEvent(EventTracker.EventType.FAVORITE_PLACE_GO_THERE, list)
        }else{
            list.add(Pair(EventTracker.EventParameter.FAVORITE_NAME, tripPointEntity.name))
            eventTracker.trackEvent(EventTracker.EventType.FAVORITE_STOP_GO_THERE, list)
        }
    }

    /**
     * Uses the same parameter logic as reportGoThere but sends the start-here place or stop event.
     */
    private fun reportStartHere(){
        val list = arrayListOf<Pair<EventTracker.EventParameter, String>>()
        list.add(Pair(EventTracker.EventParameter.FAVORITE_OD_UI_ORIGIN, EventTracker.FavoriteToOD.FAVORITE_MENU.value()))
        if(listOf(TripPointType.ADDRESS, TripPointType.POI).contains(tripPointEntity.tripPointType)) {
            list.add(Pair(EventTracker.EventParameter.FAVORITE_NAME, tripPointEntity.name))
            list.add(Pair(EventTracker.EventParameter.FAVORITE_PLACE_TYPE,if(tripPointEntity.tripPointType == TripPointType.ADDRESS) TripPointType.ADDRESS.name else tripPointEntity.poiCategoryEntity.name))
            eventTracker.trackEvent(EventTracker.EventType.FAVORITE_PLACE_START_HERE, list)
        }else{
            list.add(Pair(EventTracker.EventParameter.FAVORITE_NAME, tripPointEntity.name))
            eventTracker.trackEvent(EventTracker.EventType.FAVORITE_STOP_START_HERE, list)
        }
    }

    /**
     * Every handled item id returns true; unknown ids return false.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Analytics are sent before navigation. For example, a POI point yields a place
            // go-there event carrying its category name, and then the planner opens in the arrival
            // context with the point passed as beginPoint.
            R.id.go_there_item -> {
                reportGoThere()
                fragmentNavigator.openTripPlanner(
                    openTripPlannerContextType = TripPlannerContextType.OPEN_WITH_ARRIVAL,
                    beginPoint = tripPointEntity
                )
                return true
            }
            R.id.start_here_item -> {
                reportStartHere()
                fragmentNavigator.openTripPlanner(
                    openTripPlannerContextType = TripPlannerContextType.OPEN_WITH_DEPARTURE,
                    beginPoint = tripPointEntity
                )
                return true
            }
            R.id.edit_name_item -> {
                fragmentNavigator.showAddAddress(tripPointEntity, FavoriteAddressContextType.EDIT)
                return true
            }
            R.id.delete_favorite_item -> {
                // The station flag is cleared before the favorite is removed, and removal uses the
                // favorite trip point form of the entity.
                updateTrainStationFavorite(false)
                favoriteController.removeFavorite(tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(tripPointEntity))
                // HOME and WORK removals notify only the nullable specific-favorite callback, so
                // when that callback is null no callback runs; other types notify the list
                // callback.
                when(val specificFavoriteType = tripPointEntity.favorizableEntity.specificFavoriteType){
                    SpecificFavoriteType.HOME, SpecificFavoriteType.WORK ->{
                        specificFavoriteMenuCallback?.onSpecificFavoriteClick(specificFavoriteType)
                    }
                    else -> {
                        callback.onMenuItemClicked()
                    }
                }
                return true
            }
            R.id.dismiss_item -> {
                callback.onMenuDismissed()
                return true
            }
            // Runs in the reverse order of delete: the favorite is added first, then the station
            // flag is set, then the list callback runs.
            R.id.add_shortcut_item -> {
                favoriteController.addFavorite(tripPointEntityMapper.tripPointEntityToTripPoint(tripPointEntity))
                updateTrainStationFavorite(true)
                callback.onMenuItemClicked()
                return true
            }
            else -> return false
        }
    }
}
