/*
 * Presenter for the account mobility info form: it loads the account's data, shows it on the view
 * and sends edited fields back as a patch. The injected product type string decides whether
 * loading dispatches the mobility-info use case or the user use case, and so which answer handler
 * fills the form. Saving builds a new model that keeps the current entity's id, then dispatches
 * the patch. The patch answer either shows the form again with the builder's current model or
 * shows a mapped mobility error. Answers arrive only between register and unregister, and they are
 * shown only while a view is set.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.PatchAccountMobilityInfoAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModel
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModelBuilder
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.view.EditAccountFragmentView

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

class MyAccountMobilityInfoPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: MyAccountMobilityInfoModelBuilder,
    private val customersMapper: CustomersMapper,
    private val errorElementProvider: ErrorElementProvider,
    @Named private val productType: String
) {

    /**
     * Null while no view is attached; answers handled in that state change nothing on screen.
     */
    private var view: EditAccountFragmentView<MyAccountMobilityInfoModel>? = null
    private var editState : EditState = EditState.READ_ONLY

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun setView(view: EditAccountFragmentView<MyAccountMobilityInfoModel>?) {
        this.view = view
    }

    /**
     * The form opens on what the account holds, read-only or already in edit (the payment's and
     * the subscription's forms).
     */
    fun setEditState(currentEditState : EditState) {
        // Each call stores the state and then dispatches a new load.
        editState = currentEditState
        loadAccountMobilityInfo()
    }

    fun loadAccountMobilityInfo() {
        // The keyboard is hidden before the request is dispatched.
        view?.hideKeyboard2()

        // The CM and MTICKET products read the mobility info that the form saves. Every other
        // product loads the user, and its answer is handled by onGetUserAnswer.
        val useCase =
            if (ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET)
                useCaseFactory.getAccountMobilityInfo()
            else
                useCaseFactory.getUser(false)

        // Exactly one of the two use cases is dispatched per call.
        useCaseRunner.dispatch(useCase)
    }

    @Subscribe
    fun onGetAccountMobilityInfoErrorAnswer(getAccountMobilityInfoErrorAnswer: GetAccountMobilityInfoErrorAnswer){
        view?.showLoading()
        // A toast appears only for a mobility error code, but the error dialog below is shown in
        // every case, so one answer can give both.
        if (getAccountMobilityInfoErrorAnswer.cmErrorCodeType.isError()) {
            view?.showAccountMobilityErrorToast(AccountMobilityErrorCodeUi.fromErrorType(getAccountMobilityInfoErrorAnswer.cmErrorCodeType))
        }

        view?.showErrorDialog(errorElementProvider.toErrorElement(getAccountMobilityInfoErrorAnswer.statusCodeType))
    }

    @Subscribe
    fun onGetAccountMobilityInfoAnswer(getAccountMobilityInfoAnswer: GetAccountMobilityInfoAnswer) {
        // With no view attached, nothing is built or shown.
        view?.let {
            it.showLoading()
            it.updateModel(
                modelBuilder.buildResultModelWithAccountMobilityInfo(
                    getAccountMobilityInfoAnswer.accountMobilityInfo
                )
            )
        }
    }

    @Subscribe
    fun onGetUserAnswer(getUserAnswer: GetUserAnswer) {
        // Used for products that load the user instead of the mobility info; the form is filled
        // from the user's account data.
        view?.updateModel(
            modelBuilder.buildModelWithAccountData(
                getUserAnswer.user
            )
        )
    }

    @Subscribe
    fun onGetUserErrorAnswer(getUserErrorAnswer: GetUserErrorAnswer) {
        view?.showErrorDialog(
            errorElementProvider.toErrorElement(
                getUserErrorAnswer.statusCodeType
            )
        )
    }

    @Subscribe
    fun onPatchAccountMobilityInfoAnswer(patchAccountMobilityInfoAnswer: PatchAccountMobilityInfoAnswer) {
        view?.showLoading()

        // On success the form is shown with the builder's current model; on failure cmErrorType
        // picks the error shown.
        if (patchAccountMobilityInfoAnswer.statusCodeType.isSuccess()) {
            view?.showForm(modelBuilder.getCurrentModel())
        } else {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(patchAccountMobilityInfoAnswer.cmErrorType))
        }
    }

    /**
     * date is the only nullable field; every other value is passed to the builder as given.
     */
    fun saveAccountMobilityInfo(
        civility: Int,
        lastName: String,
        firstName: String,
        date: Date?,
        postalAddress: String,
        postalCode: String,
        city: String,
        phoneNumber: String,
        consent: Boolean
    ) {
        view?.hideKeyboard2()

        // The current model's entity id is kept, so the patch targets the record already loaded;
        // inside apply, accountMobilityInfoEntity is the new model's entity, mapped to the domain
        // type before dispatch.
        modelBuilder.buildResultModelWithAccountMobilityInfo(
            modelBuilder.getCurrentModel().accountMobilityInfoEntity.id,
            civility,
            lastName,
            firstName,
            date,
            postalAddress,
            postalCode,
            city,
            phoneNumber,
            consent
        ).apply {
            useCaseRunner.dispatch(
                useCaseFactory.patchAccountMobilityInfo(
                    customersMapper.toAccountMobilityInfo(accountMobilityInfoEntity),
                    true
                )
            )
        }
    }
}
