/*
 * Runs the account notification settings screen. applyNotificationCards seeds a default model,
 * looks up the notification phone number and then loads the account settings, and renderModel
 * pushes each new NotificationsModel to the view only while it is resumed. The set* methods only
 * edit the local model. postSwitchUpdate sends the collected settings to the server, and
 * separately toggles alerts when the alert flag has changed. Every coroutine runs on the main
 * dispatcher under one SupervisorJob, and attachView must be called before anything that touches
 * view.
 */
package fr.ixsator.product.presentation.presenter.account

import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.NotificationsModel
import fr.ixsator.product.presentation.model.account.notification.NotificationCardType
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.NotificationsFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class NotificationsPresenter @Inject constructor(
	private val useCaseFactory: UseCaseFactory,
	private val cancellableRequestController: CancellableRequestController,
	private val errorElementProvider: ErrorElementProvider,
) : CoroutineScope {

	/**
	 * With a SupervisorJob, a failed child does not cancel its siblings or the scope, so later
	 * launches still work.
	 */
	private val job = SupervisorJob()

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main + job

	lateinit var view: NotificationsFragmentView
	private var attached = false
	/**
	 * Stays null until applyNotificationCards seeds it. Every setter returns early while it is
	 * null, and model?.copy in the callbacks then yields null, which leaves it null.
	 */
	private var model: NotificationsModel? = null
	/**
	 * Holds the latest settings upload so postSwitchUpdate can cancel it before posting newer
	 * values.
	 */
	private var switchJob: Job? = null
	/**
	 * Holds the alerts flag last loaded from or sent to the server, which postSwitchUpdate
	 * compares with the model's flag.
	 */
	private var alertsEnabled = false
	private fun updateToggleAlerts() {
		launch(coroutineContext) {
			// A failure shows the error state. Success leaves the model untouched because the
			// success branch is empty.
			useCaseFactory.updateToggleAlerts().runWithDispatcher()
				.foldSuspend({ error ->
					renderModel(model?.copy(
						visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType))
					))
				}, {})
		}
	}

	fun onResume() {
		attached = true
		// Replays a model that renderModel stored but did not draw while the screen was paused.
		model?.let { view.updateModel(it) }
	}

	/**
	 * Sends data as it is, so the local SMS flag does not change. value is only the badge count
	 * shown on success.
	 */
	private fun updateLocalSmsNotificationSettings(data: AccountNotificationSettings, value: Int) {
		renderModel(model?.copy(visualState = VisualState.Loading))
		launch(coroutineContext) {
			useCaseFactory.updateLocalNotificationSettings(data)
				.runWithDispatcher()
				.foldSuspend({ error ->
					renderModel(
						model?.copy(
							visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType))
						)
					)
					// Mobility errors also get a dedicated view message on top of the generic
					// error state.
					error.cmErrorType.takeIf(AccountMobilityErrorCodeType::isMobilityError)?.let { type ->
						view.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(type))
					}
				}, {
					renderModel(model?.copy(visualState = VisualState.Result))
					view.showBadgeCount(value)
				})
		}
	}

	private fun updateNotificationSettings(data: AccountNotificationSettings) {
		switchJob = launch(coroutineContext) {
			useCaseFactory.updateAccountNotificationSettings(
				sendMail = data.sendMail,
				sendSms = data.sendSms,
				sendPush = data.sendPush,
				sendNewsletterMail = data.sendNewsletterMail,
				sendNewsletterSms = data.sendNewsletterSms,
				alerts = data.alertsSettings
			)
				.runWithDispatcher()
				.foldSuspend({ error ->
					renderModel(model?.copy(
						visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType))
					))
				}, {
					renderModel(model?.copy(data = data, visualState = VisualState.Result))
				})
		}
	}

	private fun renderModel(newModel: NotificationsModel?) {
		model = newModel
		// The model is always stored, but it is drawn only when it is non-null and the view is
		// attached.
		newModel?.let { if (attached) view.updateModel(newModel) }
	}

	fun getNotificationSettings() {
		renderModel(model?.copy(visualState = VisualState.Loading))
		launch(coroutineContext) {
			useCaseFactory.getAccountNotificationSettings()
				.runWithDispatcher()
				.foldSuspend({ error ->
					renderModel(
						model?.copy(
							visualState = VisualState.Error(errorElementProvider.getErrorElement(error.statusCodeType))
						)
					)
					error.cmErrorType.takeIf(AccountMobilityErrorCodeType::isMobilityError)?.let { type ->
						view.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(type))
					}
				}, { settings ->
					renderModel(
						model?.copy(
							data = settings,
							visualState = VisualState.Result
						)
					)

					// Reads the flag from the model just rendered, and keeps the previous flag if
					// the model is null.
					alertsEnabled = model?.data?.alertsSettings?.isEnabled ?: alertsEnabled
				})
		}
	}

	fun postSwitchUpdate() {
		// Toggle alerts on the server only when the flag differs from the last loaded or posted state
		if (model?.data?.alertsSettings?.isEnabled != alertsEnabled) {
			updateToggleAlerts()
			// For example, if the loaded flag was false and the user enabled alerts, the toggle
			// runs and alertsEnabled becomes true, so a second post does not toggle again.
			alertsEnabled = model?.data?.alertsSettings?.isEnabled ?: alertsEnabled
		}
		// Cancels an in-flight upload so that a stale response cannot overwrite the newest
		// settings.
		switchJob?.cancel()
		updateNotificationSettings(model?.data ?: AccountNotificationSettings())
	}

	fun setSendSms(checked: Boolean) {
		val currentModel = model ?: return
		// Without a valid phone number, enabling SMS leaves the flag as it is and stores local
		// settings with the SERVICE card's SMS type as the badge. If that type is null, nothing
		// happens.
		if (!currentModel.isPhoneNumberValid && checked) {
			updateLocalSmsNotificationSettings(
				currentModel.data,
				NotificationCardType.SERVICE.smsType?.toInt() ?: return
			)
			return
		}
		renderModel(
			currentModel.copy(
				data = currentModel.data.copy(sendSms = checked)
			)
		)
	}

	fun setSendPush(checked: Boolean) {
		val currentModel = model ?: return
		renderModel(
			currentModel.copy(
				data = currentModel.data.copy(sendPush = checked)
			)
		)
	}

	fun setSendMail(checked: Boolean) {
		val currentModel = model ?: return
		renderModel(
			currentModel.copy(
				data = currentModel.data.copy(sendMail = checked)
			)
		)
	}

	fun setSendNewsletterSms(checked: Boolean) {
		val currentModel = model ?: return
		// Follows the same rule as setSendSms, but uses the INFO card's SMS type.
		if (!currentModel.isPhoneNumberValid && checked) {
			updateLocalSmsNotificationSettings(
				currentModel.data,
				NotificationCardType.INFO.smsType?.toInt() ?: return
			)
			return
		}
		renderModel(
			currentModel.copy(
				data = currentModel.data.copy(
					sendNewsletterSms = checked
				)
			)
		)
	}

	fun setSendNewsletterMail(checked: Boolean) {
		val currentModel = model ?: return
		renderModel(
			currentModel.copy(
				data = currentModel.data.copy(
					sendNewsletterMail = checked
				)
			)
		)
	}

	fun setAlertsEnabledFlag(value: Boolean) {
		val currentModel = model ?: return

		val currentSettings = currentModel.data.alertsSettings
		val newSettings = currentSettings.copy(isEnabled = value)

		val newData = currentModel.data.copy(alertsSettings = newSettings)

		renderModel(
			currentModel.copy(data = newData)
		)
	}

	fun onPause() {
		attached = false
		// Also cancels the requests tracked by the controller.
		cancellableRequestController.cancelAll()
	}

	fun attachView(view: NotificationsFragmentView) {
		this.view = view
		attached = true
	}

	private fun launchGetPhoneNumberUseCase() {
		launch(coroutineContext) {
			useCaseFactory.getNotificationPhone(refresh = false)
				.runWithDispatcher()
				.foldSuspend({
					renderModel(model?.copy(isPhoneNumberValid = false))
					getNotificationSettings()
				}, {
					// A blank number counts as invalid, and a failed lookup also marks it invalid.
					// Both paths still load the settings afterwards.
					renderModel(model?.copy(isPhoneNumberValid = !it.isBlank()))
					getNotificationSettings()
				})
		}
	}

	fun applyNotificationCards(entriesString: String) {
		cancellableRequestController.cancelAll()
		// For example, "1,x,1,3" keeps the ids 1 and 3. Non-numbers and ids that fromId maps to
		// null are dropped, and the Set removes duplicates.
		val list = entriesString.split(",")
		val notificationCards = list.mapNotNull { it.toIntOrNull()?.let(NotificationCardType::fromId) }
			.toSet()
		// Discards earlier data and state so the reload starts from defaults.
		renderModel(NotificationsModel.DEFAULT.copy(cardTypes = notificationCards))
		view.showNotificationTypes(notificationCards)
		launchGetPhoneNumberUseCase()
	}

	fun cancelJobs() {
		// Cancels only the children, so the scope's job stays active and later launches still run.
		coroutineContext.cancelChildren()
	}
}
