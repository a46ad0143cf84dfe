/*
 * Shows the train ticket that the search stored in the shared controller and passes it on to the
 * detail and form screens. attachView reads the ticket once. With no ticket, the view is told it
 * is unavailable and the model stays empty. Otherwise the domain ticket is mapped to an entity,
 * and its offer price and the product's zone flag are added. resume re-pushes only a model that
 * attachView built.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import fr.ixsator.product.domain.model.ter.TrainTicket
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.presentation.controller.ter.TerSearchController
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.entity.ter.TrainTicketEntity
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerTicketDetailModel
import fr.ixsator.product.presentation.view.TerTicketDetailView
import javax.inject.Inject

/**
 * The train ticket chosen in the search, before the traveller's details: stations, trains, date
 * and price. Going on leads to the personal information form.
 */
class TerTicketDetailPresenter @Inject constructor(
    private val terSearchController: TerSearchController,
    private val terEntityMapper: TerEntityMapper
) {

    private var view: TerTicketDetailView? = null
    var model = TerTicketDetailModel()
        private set

    fun attachView(view: TerTicketDetailView) {
        this.view = view
        val trainTicket = terSearchController.getTrainTicket()
        // TrainTicket.DEFAULT is treated as no ticket chosen; returning here leaves model at its
        // empty value.
        if (trainTicket == TrainTicket.DEFAULT) {
            view.showTicketUnavailable()
            return
        }
        model = TerTicketDetailModel(
            trainTicket = toEntity(trainTicket),
            totalPrice = trainTicket.terOffer.price,
            isZoneSearch = terSearchController.getSearch().product.geographyType == TerGeographyType.ZONE
        )
        view.updateModel(model)
    }

    fun detachView() {
        view = null
    }

    fun resume() {
        // Comparing with a fresh default model skips the update when attachView returned early.
        if (model != TerTicketDetailModel()) view?.updateModel(model)
    }

    fun pause() {
    }

    fun onTicketClicked() {
        // The whole model, not only the ticket, is passed on.
        view?.showTicketDetail(model)
    }

    /**
     * An expired ticket or pass cannot be bought: the user goes back to the wallet.
     */
    fun onExpiredDialogDismissed() {
        view?.showTicketUnavailable()
    }

    /**
     * Services are mapped field by field to entities; the other fields are copied as they are.
     */
    private fun toEntity(trainTicket: TrainTicket) = TrainTicketEntity(
        terOfferEntity = terEntityMapper.toTerOfferEntity(trainTicket.terOffer),
        correlationId = trainTicket.correlationId,
        departureServices = trainTicket.departureServices.map { TerServiceEntity(it.code, it.label) },
        arrivalServices = trainTicket.arrivalServices.map { TerServiceEntity(it.code, it.label) },
        age = trainTicket.age,
        discountCard = trainTicket.discountCard,
        arrivalPoint = trainTicket.arrivalPoint,
        departurePoint = trainTicket.departurePoint,
        maxValidationDate = trainTicket.maxValidationDate,
        productId = trainTicket.productId
    )
}
