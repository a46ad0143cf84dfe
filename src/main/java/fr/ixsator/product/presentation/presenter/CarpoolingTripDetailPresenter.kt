package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carpooling.CarpoolingSendMessageAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carpooling.CarpoolingConnectionEntity
import fr.ixsator.product.presentation.model.carpooling.CarpoolingTripDetailModelBuilder
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.view.CarpoolingTripDetailFragmentView

import javax.inject.Inject

/**
 * A carpooling result opened from the planner: its detail, the connection (driver, journey and the message written
 * from the trip and the signed-in account) handed to the send-message form, and the message sent to the driver.
 */
class CarpoolingTripDetailPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: CarpoolingTripDetailModelBuilder,
    private val userRepository: UserRepository,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository
) {

    private var view: CarpoolingTripDetailFragmentView? = null

    /** Binds [view], or unbinds the current one with null; answers are listened to while a view is bound. */
    fun bindView(view: CarpoolingTripDetailFragmentView?) {
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    fun initialize(carpoolingTripResultEntity: CarpoolingTripResultEntity) {
        view?.updateModel(modelBuilder.initModel(carpoolingTripResultEntity))
    }

    fun onSendMessageClicked() {
        view?.showConnection(
            modelBuilder.getConnectionEntity(userRepository.getUser(), accountMobilityInfoRepository.getAccountMobilityInfo())
        )
    }

    fun sendMessage(connection: CarpoolingConnectionEntity) {
        view?.showLoading()
        useCaseRunner.dispatch(
            useCaseFactory.carpoolingSendMessage(connection.detailsMessage, connection.driverId, connection.journeyId)
        )
    }

    @Subscribe
    fun onCarpoolingSendMessage(answer: CarpoolingSendMessageAnswer) {
        view?.hideLoading()
        if (answer.cmErrorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.cmErrorType))
        }
    }
}
