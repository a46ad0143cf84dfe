/*
 * Runs the splash screen's startup: remote configuration is fetched first, and whether it succeeds
 * or fails, the local user lookup and the favorites refresh are started. Each finished step adds
 * its MandatoryUseCaseForSplashScreenType to a set, and every completion handler calls
 * navigateWhenReady. That method leaves the screen only when the set holds every enum value and a
 * view is attached. The user and favorites answers come back as event bus messages, so they reach
 * this presenter only between onStart and onStop. Coroutines run on the main dispatcher under one
 * Job, and detachView cancels them.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.type.MandatoryUseCaseForSplashScreenType
import fr.ixsator.product.presentation.controller.FavoriteController
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.view.SplashScreenView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import javax.inject.Inject

class SplashScreenActivityPresenter @Inject constructor(
  val useCaseFactory: UseCaseFactory,
  val useCaseRunner: UseCaseRunner,
  val eventBus: EventBus,
  val userPreferences: UserPreferences,
  val favoriteController: FavoriteController,
  val favoriteVisualController: FavoriteVisualController,
  val autoRefresh: Boolean
) : CoroutineScope {
  companion object {
    val TAG: String = SplashScreenActivityPresenter::class.java.simpleName
  }

  // Each splash screen's presenter counts its own steps
  private val completedUseCases: MutableSet<MandatoryUseCaseForSplashScreenType> = HashSet()

  /**
   * Stays false until a LocalUserAnswer arrives, and it picks which view method navigateWhenReady
   * calls.
   */
  var loggedIn: Boolean = false

  /**
   * Parent of every coroutine started with launch here; it is combined with the main dispatcher in
   * coroutineContext.
   */
  private val job = Job()

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  var view: SplashScreenView? = null

  /**
   * cancelChildren stops running launches but leaves job itself active, so a later
   * fetchRemoteConfiguration can still launch.
   */
  fun detachView() {
    view = null
    coroutineContext.cancelChildren()
  }

  /**
   * Loading the user and favorites starts only inside onRemoteConfigReady, so they always begin
   * after this result has arrived.
   */
  fun fetchRemoteConfiguration() {
    launch {
      val result = useCaseFactory.getRemoteConfigs().runWithDispatcher()

      // Both a failure and a success let the splash screen go on
      result.foldSuspend(
          {
            this@SplashScreenActivityPresenter.onRemoteConfigReady()
          },
          {
            this@SplashScreenActivityPresenter.onRemoteConfigReady()
          })
    }
  }

  fun onRemoteConfigReady() {
    // Load all initial data needed by user
    loadInitialData()

    completedUseCases.add(MandatoryUseCaseForSplashScreenType.GET_REMOTE_CONFIGS)
    navigateWhenReady()
  }

  /**
   * Called after each step. With GET_REMOTE_CONFIGS and GET_USER_LOCAL recorded but not
   * FAVORITE_USE_CASE, the set size is below the enum count and nothing happens. If the view is
   * null when the last step lands, it runs again only when another step is recorded.
   */
  fun navigateWhenReady() {
    val view = this.view

    if (view != null && completedUseCases.size == MandatoryUseCaseForSplashScreenType.values().size) {
      // A true loggedIn leads to showOnboarding, and false leads to navigateToNextScreen.
      if (true == loggedIn) {
        view.showOnboarding()
      } else

        view.navigateToNextScreen()
    }
  }

  /**
   * view must be set before this call, or the !! throws.
   */
  fun onStart() {
    eventBus.register(this)

    view!!.showUpdateRequired()
  }

  fun onStop() {
    eventBus.unregister(this)
  }

  fun loadInitialData() {
    runLocalUserUseCase()
    fetchFavorites()
  }

  fun fetchFavorites() {
    // This presenter records the favorites step only when a GetFavoriteAnswer reaches
    // onGetFavoriteAnswer.
    favoriteController.updateFavoriteFilters(false, false, autoRefresh)
  }

  @Subscribe
  fun onGetFavoriteAnswer(getFavoriteAnswer: GetFavoriteAnswer) {
    val favorites = getFavoriteAnswer.favorites
    favoriteVisualController.setFavorites(
        favorites.lines, favorites.tripPoints, favorites.trips)

    completedUseCases.add(MandatoryUseCaseForSplashScreenType.FAVORITE_USE_CASE)
    navigateWhenReady()
  }

  fun runLocalUserUseCase() {
    val uc = useCaseFactory.getLocalUser(true)

    useCaseRunner.dispatch(uc)
  }

  @Subscribe
  fun onLocalUserAnswer(localUserAnswer: LocalUserAnswer) {
    // The refresh token use case is only dispatched and not awaited, so the user step counts as
    // done before the refresh finishes.
    loggedIn = localUserAnswer.exists

    if (loggedIn) {
      val rtuc = useCaseFactory.refreshToken()

      useCaseRunner.dispatch(rtuc)
    }

    completedUseCases.add(MandatoryUseCaseForSplashScreenType.GET_USER_LOCAL)
    navigateWhenReady()
  }
}
