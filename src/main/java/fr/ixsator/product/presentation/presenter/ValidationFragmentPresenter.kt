/*
 * Drives a ticket validation screen. initModel stores the ticket id and seeds the model with a
 * ticket count. An NFC token or a scanned content then goes to validate, which dispatches a
 * validation use case. Answers come back through the event bus to the @Subscribe handlers, but
 * only between register and unregister. The model builder's current model is shared state, read by
 * the model property and when each use case is built. The last reader type and content are kept so
 * that onRetry, wired into the retry error shown to the view, can resend them.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.ticketing.NFCReadingAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.model.message.ValidationStatusMessage
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModel
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModelBuilder
import fr.ixsator.product.presentation.view.ValidationFragmentView
import fr.ixsator.product.presentation.view.callback.RetryCallback

import javax.inject.Inject

/**
 * Validates a ticket on board: the tag of the vehicle is read by NFC or scanned as a QR code, then
 * sent with the ticket count. The use case falls back to an offline validation when the network
 * is missing.
 */
class ValidationFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val modelBuilder: ValidationFragmentModelBuilder,
    private val useCaseFactory: UseCaseFactory,
    private val errorElementProvider: ErrorElementProvider,
    private val ticketingEntityMapper: TicketingEntityMapper
) : RetryCallback {

    private var view: ValidationFragmentView? = null
    /**
     * This is zero until initModel runs, and validate sends whatever is stored here, so initModel
     * needs to come first.
     */
    private var ticketId: Int = 0
    /**
     * This is null until the first validate, and onRetry does nothing while it is null.
     */
    private var lastValidation: Pair<TagReaderType, String>? = null

    /**
     * Each access reads the builder's current model, so it reflects the latest change made by
     * initModel or switchScanType.
     */
    val model: ValidationFragmentModel
        get() = modelBuilder.currentModel

    fun setView(view: ValidationFragmentView?) {
        this.view = view
    }

    fun initModel(ticketCount: Int, ticketId: Int) {
        this.ticketId = ticketId
        view?.updateModel(modelBuilder.initModel(ticketCount))
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun switchScanType() {
        view?.updateModel(modelBuilder.switchBetweenNfcQrCode())
    }

    fun validate(tagReaderType: TagReaderType, validationContent: String) {
        lastValidation = Pair(tagReaderType, validationContent)
        // The ticket counter is read from the current model at dispatch time, so any change made
        // after initModel is what gets sent.
        useCaseRunner.dispatch(
            useCaseFactory.ticketingValidation(ticketId, validationContent, tagReaderType, modelBuilder.currentModel.ticketCounter)
        )
    }

    override fun onRetry() {
        // The same reader type and content are resent, while ticketId and the counter are read
        // again from the current state.
        lastValidation?.let { validate(it.first, it.second) }
    }

    @Subscribe
    fun onNFCReadingAnswerReceived(answer: NFCReadingAnswer) {
        // The NFC status is shown whatever it is. Only SUCCESS goes on to validation, with NFC as
        // the reader type and the token as the content.
        view?.showNfcResult(answer.status)
        if (answer.status == NFCResponseType.SUCCESS) {
            validate(TagReaderType.NFC, answer.token)
        }
    }

    @Subscribe
    fun onTicketValidationAnswerReceived(answer: TicketValidationAnswer) {
        if (answer.validationStatusType.isSuccess()) {
            // On success the mapped validation is shown before the success message.
            view?.showTicketValidated(ticketingEntityMapper.toValidationTicketEntity(answer.ticketValidation))
            view?.showValidationSuccess()
        } else {
            // Passing this presenter as the retry callback makes the error's retry action call
            // onRetry, which repeats the last validation.
            view?.showError(
                errorElementProvider.retryError(this, ValidationStatusMessage.fromValidationStatus(answer.validationStatusType))
            )
        }
    }
}
