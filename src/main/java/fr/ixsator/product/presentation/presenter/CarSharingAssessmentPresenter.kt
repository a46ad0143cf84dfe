package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingSendAssesmentAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.preference.CarSharingPreferences
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModelBuilder
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.view.CarSharingAssessmentView

import javax.inject.Inject

/**
 * Assessment of a finished car sharing booking: a picture and a comment are sent for the booking,
 * then the view shows that the assessment was submitted.
 */
class CarSharingAssessmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val assessmentModelBuilder: CarSharingAssessmentModelBuilder,
    private val carSharingPreferences: CarSharingPreferences,
    private val errorElementSource: ErrorElementProvider
) {

    private var view: CarSharingAssessmentView? = null

    /**
     * Binds [view], or unbinds the current one with null. The presenter listens to answers while
     * a view is bound.
     */
    fun bindView(view: CarSharingAssessmentView?) {
        if (view != null && this.view == null) {
            eventBus.register(this)
        } else if (view == null && this.view != null) {
            eventBus.unregister(this)
        }
        this.view = view
    }

    /**
     * Shows the form for [bookingEntity], which becomes the current booking.
     */
    fun initialize(bookingEntity: CarSharingBookingEntity) {
        carSharingPreferences.saveBookingId(bookingEntity.bookingId)
        view?.updateModel(assessmentModelBuilder.buildInitialModel(bookingEntity))
        view?.showAssessmentForm()
    }

    fun onPictureTaken(imagePath: String) {
        view?.updateModel(assessmentModelBuilder.buildModelWithPicture(imagePath))
    }

    /**
     * Sends the picture taken and [comment] for the current booking.
     */
    fun sendAssessment(comment: String) {
        val model = assessmentModelBuilder.buildModelWithComment(comment)
        view?.updateModel(model)
        useCaseRunner.dispatch(useCaseFactory.sendAssessment(model.bookingEntity.bookingId, model.imagePath, model.comment))
    }

    fun getCurrentModel() = assessmentModelBuilder.currentModel

    @Subscribe
    fun onCarSharingSendAssessmentAnswer(answer: CarSharingSendAssesmentAnswer) {
        when {
            answer.statusCodeType.isSuccess() -> {
                // The loading set at sending ends: FERMER is usable again.
                view?.updateModel(getCurrentModel().copy(state = CarSharingAssessmentState.Default))
                view?.showSubmitted()
            }
            answer.errorType.isError() -> {
                view?.updateModel(assessmentModelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(answer.errorType))
            }
            else -> view?.updateModel(assessmentModelBuilder.buildErrorModel(errorElementSource.getErrorElement(answer.statusCodeType)))
        }
    }
}
