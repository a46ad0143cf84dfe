package fr.ixsator.product.domain

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory
import fr.ixsator.product.domain.infrastructure.controller.AlertController
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.usecase.notification.BackgroundUpdateFromLocalNotificationSettingsUseCase
import fr.ixsator.product.domain.usecase.notification.CreateOrUpdateMessagingIdUseCase
import fr.ixsator.product.domain.usecase.ticketing.TemporaryValidationUseCase

/**
 * Builds the use cases that services run with no screen open. Each call builds a new instance.
 */
class BackgroundUseCaseFactory(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val tripDetailsCacheRepository: TripDetailsCacheRepository,
    val persistentPlannedTripRepository: PersistentPlannedTripRepository,
    val tripDetailsProvider: TripDetailsProvider,
    val domainObjectFactory: DomainObjectFactory,
    val lineProvider: LineProvider,
    val messagingController: MessagingController,
    val alertController: AlertController,
    val alertDataFactory: AlertDataFactory,
    val ticketValidationController: TicketValidationController,
    val userRepository: UserRepository,
    val notificationSettingsProvider: NotificationSettingsProvider,
    val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    val userNotificationPreferences: UserNotificationPreferences,
    val isProductProfileV2: Boolean
) {

    /**
     * Sends the pending temporary validation, if any.
     */
    fun createTemporaryValidationUseCase() = TemporaryValidationUseCase(ticketValidationController)

    /**
     * Sends the notification settings kept locally while offline.
     */
    fun createBackgroundUpdateFromLocalNotificationSettingsUseCase() =
        BackgroundUpdateFromLocalNotificationSettingsUseCase(
            userRepository,
            notificationSettingsProvider,
            localNotificationSettingsRepository
        )

    /**
     * Registers a new messaging token of this device.
     */
    fun createTokenRegistrationUseCase(token: String) =
        CreateOrUpdateMessagingIdUseCase(eventBus, answerFactory, messagingController, token)
}
