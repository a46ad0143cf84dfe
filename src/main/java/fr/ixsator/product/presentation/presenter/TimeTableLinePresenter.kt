/*
 * Runs the timetable screen for one transport line. The screen model lives in
 * TimeTableLineModelBuilder, and rebuilt models are pushed to an optional fragment view. Use cases
 * are dispatched through UseCaseRunner, and their answers come back through the event bus to the
 * @Subscribe handlers below, so register must be called before answers are expected. The usual
 * path is initModel, then displayInitialModel, which loads the user and requests the route
 * schedule. Each schedule answer or error then calls loadSchedule, which may ask for line
 * disruptions. The login state from the user answer decides which notification settings are read.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetScheduleErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetScheduleRouteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.line.TimeTableLineModelBuilder
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.view.TimeTableLineFragmentView
import fr.ixsator.product.presentation.view.callback.OpenDateTimePickerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class TimeTableLinePresenter
@Inject
constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: TimeTableLineModelBuilder,
    private val dateTimeManager: DateTimeManager,
    private val errorElementProvider: ErrorElementProvider,
    private val EShopMapper: EShopMapper,
    private val lineModelMapper: LineModelMapper,
    private val favoriteController: FavoriteController,
    private val userNotificationPreferences: UserNotificationPreferences,
    private val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    private val userRepository: UserRepository
) : CoroutineScope {

    // Coroutines started by launch run on the main dispatcher, so view updates made inside them
    // happen on the main thread.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // Every view update uses a safe call, so while no view is attached the rebuilt models are
    // computed but not shown.
    private var fragmentView: TimeTableLineFragmentView? = null
    // Stays false until a GetUserAnswer with a non-guest user arrives, and
    // getAccountNotificationSettings reads it.
    private var loggedIn = false
    // Set once by initModel, so later calls only push the current model again instead of
    // reloading.
    private var initialized = false

    fun setFragmentView(fragmentView: TimeTableLineFragmentView?) {
        this.fragmentView = fragmentView
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    // Adds up the disruptions of every direction; for example, one direction with 1 and another
    // with 0 gives a sum of 1, which counts as single.
    fun hasSingleDisruption() = modelBuilder.currentModel.disruptionList.toList().sumBy { it.second.size } == 1

    fun hasMultipleDisruptions() = modelBuilder.currentModel.disruptionList.toList().sumBy { it.second.size } > 1

    fun enablePush() {
        userNotificationPreferences.setNotificationsEnabled(true)
    }

    // Settings are read before the coroutine starts, and every field is passed on unchanged except
    // the third argument, which is forced to true.
    fun activatePushNotifications() {
        val accountNotificationSettings = getAccountNotificationSettings()
        launch(coroutineContext) {
            useCaseFactory.updateAccountNotificationSettings(
                accountNotificationSettings.sendMail,
                accountNotificationSettings.sendSms,
                true,
                accountNotificationSettings.sendNewsletterMail,
                accountNotificationSettings.sendNewsletterSms,
                accountNotificationSettings.alertsSettings
            ).runWithDispatcher()
        }
    }

    // A startIndex that is null or 0 gives the no-data model with the date-picker error, and any
    // other index, such as 3, gives the no-more-data model with the past-date error. The view must
    // implement OpenDateTimePickerCallback, or the cast throws.
    fun showNoData(lineEntity: LineEntity? = null, getScheduleRouteAnswer: GetScheduleRouteAnswer? = null) {
        val index = getScheduleRouteAnswer?.startIndex
        fragmentView?.let {
            it.updateModel(
                if (index == null || index == 0)
                    modelBuilder.buildNoDataModel(lineEntity, getScheduleRouteAnswer, errorElementProvider.dateTimePickerError(fragmentView as OpenDateTimePickerCallback))
                else
                    modelBuilder.buildNoMoreDataModel(lineEntity, getScheduleRouteAnswer, errorElementProvider.dateTimePickerPastError(fragmentView as OpenDateTimePickerCallback))
            )
        }
    }

    // The model is updated first so that loadScheduleForJourney reads the shifted indexOfJourney.
    fun showNextJourney() {
        fragmentView?.updateModel(modelBuilder.buildModelWithIndexUpdated(+1))
        loadScheduleForJourney()
    }

    fun showPreviousJourney() {
        fragmentView?.updateModel(modelBuilder.buildModelWithIndexUpdated(-1))
        loadScheduleForJourney()
    }

    // After the date changes, the schedule is requested with a null journey index, as in
    // loadScheduleForSelectedDate.
    fun setSelectedDate(dateEntity: DateEntity) {
        fragmentView?.updateModel(modelBuilder.buildChangeDateModel(dateEntity))
        loadScheduleForSelectedDate()
    }

    fun isLoggedIn() = loggedIn

    fun getCurrentModel() = modelBuilder.currentModel

    // Looks up the disruptions keyed by the current direction's index and falls back to key 0 when
    // that entry is missing; it returns the first one, or null.
    fun getCurrentDisruption() = (modelBuilder.currentModel.disruptionList[modelBuilder.currentModel.currentDirection.index]
        ?: modelBuilder.currentModel.disruptionList[0])?.firstOrNull()

    // A guest, or a logged-in user with no locally stored settings, gets
    // AccountNotificationSettings.DEFAULT.
    fun getAccountNotificationSettings(): AccountNotificationSettings {
        return if (loggedIn) {
            localNotificationSettingsRepository.getSettings(userRepository.user.userId)
                ?: AccountNotificationSettings.DEFAULT
        } else {
            AccountNotificationSettings.DEFAULT
        }
    }

    fun showReverseDirection() {
        fragmentView?.updateModel(modelBuilder.buildReverseDirectionModel())
        loadScheduleForSelectedDate()
    }

    // Shows the initial model, then starts the user request and the schedule request, whose
    // answers arrive later on the bus.
    fun displayInitialModel(lineEntity: LineEntity) {
        fragmentView?.updateModel(modelBuilder.buildInitialModel(lineEntity))
        loadUser()
        loadScheduleForSelectedDate()
    }

    fun loadUser() {
        useCaseRunner.dispatch(useCaseFactory.getUser(false))
    }

    // Favorites are requested without server favorites or real time, filtered to the given type. A
    // line entity with no directions is first completed from the line-details use case. On failure
    // the no-data model is shown and the user is still loaded. On success the mapped entity, which
    // keeps the original favorizableEntity, goes through displayInitialModel.
    fun initModel(lineEntity: LineEntity, favoriteType: FavoriteType) {
        if (!initialized) {
            initialized = true
            useCaseRunner.dispatch(useCaseFactory.getUserFavorite(withServerFavorites = false, withRealTime = false, includeStopPoints = true, lineFilters = mutableListOf(favoriteType)))
            if (lineEntity.lineDirectionList.isEmpty()) {
                fragmentView?.updateModel(getCurrentModel())
                launch {
                    useCaseFactory.getLineDetails(
                        lineEntity.lineId
                    ).runWithDispatcher()
                        .foldSuspend({
                            showNoData(lineEntity)
                            loadUser()
                        }, {
                            displayInitialModel(
                                lineModelMapper.mapLineToLineEntityWithFavorizableEntity(it.line, lineEntity.favorizableEntity)
                            )
                        })
                }
            } else {
                displayInitialModel(lineEntity)
            }
        } else {
            fragmentView?.updateModel(modelBuilder.currentModel)
        }
    }

    // The argument is the current state and the controller gets its negation, so favorite = true
    // leads to setFavorite(line, false).
    fun updateFavorite(favorite: Boolean) {
        favoriteController.setFavorite(this.lineModelMapper.mapLineEntityToLine(modelBuilder.currentModel.lineEntity), !favorite)
    }

    // Dispatches the card request with true; its answer is handled by onGetCardAnswer.
    fun loadDisruptions() {
        useCaseRunner.dispatch(useCaseFactory.getCard(true))
    }

    fun loadSchedule() {
        // A selection that is missing or not a Boolean counts as false, so in that case
        // disruptions are requested.
        val isEShopSelected = (fragmentView?.getCardSelections()?.get(getCurrentModel().currentDirection) as? Boolean) ?: false
        if (!isEShopSelected) {
            useCaseRunner.dispatch(useCaseFactory.getLineDisruptions(modelBuilder.currentModel.lineEntity.lineId, dateTimeManager.getCurrentTime()))
        }
    }

    // lineId is stored as a string and converted with toInt, which throws if it is not numeric.
    private fun loadScheduleForSelectedDate() {
        with(modelBuilder.currentModel) {
            useCaseRunner.dispatch(
                useCaseFactory.getScheduleRoute(
                    lineEntity.lineId.toInt(),
                    currentDirection.index,
                    dateTimeManager.formatDayMonth(selectedDateAsDate),
                    null
                )
            )
        }
    }

    private fun loadScheduleForJourney() {
        with(modelBuilder.currentModel) {
            useCaseRunner.dispatch(
                useCaseFactory.getScheduleRoute(
                    lineEntity.lineId.toInt(),
                    currentDirection.index,
                    dateTimeManager.formatDayMonth(selectedDateAsDate),
                    indexOfJourney
                )
            )
        }
    }

    /**METHOD WITH BUS***/

    @Subscribe
    fun onGetScheduleRouteReceived(scheduleRouteAnswer: GetScheduleRouteAnswer) {
        // The no-data and result branches both go on to loadSchedule, so disruptions are requested
        // after every schedule answer.
        if (scheduleRouteAnswer.routeList.isNullOrEmpty())
            showNoData(getScheduleRouteAnswer = scheduleRouteAnswer)
        else
            fragmentView?.updateModel(modelBuilder.buildResultModel(scheduleRouteAnswer))
        loadSchedule()
    }

    @Subscribe
    fun onGetScheduleRouteErrorReceived(getScheduleRouteErrorAnswer: GetScheduleErrorAnswer) {

        // The error model is built from the status code, and disruptions are still requested
        // afterwards.
        fragmentView?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.getErrorElement(getScheduleRouteErrorAnswer.statusCode)))
        loadSchedule()
    }

    @Subscribe
    fun onLineDisruptionsAnswer(lineDisruptionsAnswer: LineDisruptionsAnswer) {
        // The model is only updated when the answer carries a line, and the disruptions are
        // applied per direction.
        lineDisruptionsAnswer.line?.let { fragmentView?.updateModel(modelBuilder.buildResultModelWithDisruption(lineDisruptionsAnswer.disruptionsByDirection)) }
    }

    @Subscribe
    fun onGetCardAnswer(getEShopCardAnswer: GetEShopCardAnswer) {
        val card = getEShopCardAnswer.EShopCard
        // The e-shop card is shown only for a connected user with a card present; any other case
        // falls back to the timetable.
        if (getEShopCardAnswer.isUserConnected && card != null) {
            fragmentView?.showEShopCard(EShopMapper.toCardEntity(card))
        } else {
            fragmentView?.showTimetable()
        }
    }

    @Subscribe
    fun onGetUserAnswer(getUserAnswer: GetUserAnswer) {
        // Any non-guest user counts as logged in, which switches getAccountNotificationSettings to
        // the stored settings.
        loggedIn = !getUserAnswer.user.isGuest()
    }

    @Subscribe
    internal fun onAddFavoriteAnswer(addFavoriteAnswer: AddFavoriteAnswer) {
        val lineEntity = getCurrentModel().lineEntity
        // The dialog opens only when the added favorite matches the current line by type and id,
        // and neither the alert preference nor sendPush is already on.
        if (addFavoriteAnswer.type == lineEntity.favorizableEntity.favoriteType
            && addFavoriteAnswer.entryId == lineEntity.lineId
            && !userNotificationPreferences.isAlertNotification && !getAccountNotificationSettings().sendPush
        ) {
            fragmentView?.showLineAlertNotificationDialog()
        }
    }

    @Subscribe
    fun onGetFavoriteAnswer(getFavoriteAnswer: GetFavoriteAnswer) {
        // The favorite's lineId is turned into a string before comparing, because the entity
        // stores its lineId as a string.
        getFavoriteAnswer.favorites.lines.firstOrNull { f -> f.lineId.toString() == getCurrentModel().lineEntity.lineId }
            ?.let { line ->
                fragmentView?.updateModel(
                    modelBuilder.buildFavorizableModel(line)
                )
            }
    }

    companion object
}
