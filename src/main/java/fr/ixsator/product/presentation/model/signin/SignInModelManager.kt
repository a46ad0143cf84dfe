/*
 * Holds the single current SignInModel for a sign-in flow and updates it step by step. Each
 * finished form is merged in by buildModelWithFormModel, which picks the matching field from the
 * form's runtime type. Step counters are moved forward by incrementStep and setModel. Every change
 * replaces the model with a copy.
 */
package fr.ixsator.product.presentation.model.signin

import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModel
import fr.ixsator.product.presentation.model.account.MyCreditCardModel
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModel
import fr.ixsator.product.presentation.model.account.ServiceDescriptionViewModel
import fr.ixsator.product.presentation.model.eshop.CardEShopModel
import fr.ixsator.product.presentation.view.custom.extension.doNothing

import javax.inject.Inject

class SignInModelManager @Inject constructor() {

    /**
     * Attributes
     */
    private var signInModel: SignInModel = SignInModel.DEFAULT_MODEL

    /**
     * Method
     */
    fun buildModelWithFormModel(formModel: FormModel): SignInModel {
        // Only the field matching the form's runtime type is replaced. subscribingServiceCode, the
        // step counters and extraStepList are never changed here.
        when (formModel) {
            is MyAccountMobilityInfoModel -> {
                signInModel = signInModel.copy(accountMobilityInfoFormModel = formModel)
            }
            is PrivateVehicleFormModel -> {
                signInModel = signInModel.copy(privateVehicleFormModel = formModel)
            }
            is MyDriverLicenceModel -> {
                signInModel = signInModel.copy(driverLicenseFormModel = formModel)
            }
            is CardEShopModel -> {
                signInModel = signInModel.copy(cardEShopModel = formModel)
            }
            is MyCreditCardModel -> {
                signInModel = signInModel.copy(creditCardFormModel = formModel)
            }
            is ServiceDescriptionViewModel -> {
                signInModel = signInModel.copy(serviceFormModelDescription = formModel)
            }
            is PinCodeFormModel -> {
                signInModel = signInModel.copy(pinCodeFormModel = formModel)
            }
            else -> {
                // An unknown form type leaves the model as it was, and it is still returned.
                doNothing()
            }
        }
        return signInModel
    }

    fun getCurrentModel() = signInModel
    fun getCurrentStep() = signInModel.currentStep
    fun getTotalStep() = signInModel.totalStep
    fun incrementStep() {
        // Nothing stops currentStep from going past totalStep.
        signInModel = signInModel.copy(currentStep = signInModel.currentStep + 1)
    }

    fun initTotalStepNumber(value: Int) {
        signInModel = signInModel.copy(totalStep = value)
    }

    /**
     * Replaces the whole model and then moves one step forward. For example, a model with
     * currentStep 2 is stored with currentStep 3.
     */
    fun setModel(signInModel: SignInModel) {
        this.signInModel = signInModel
        this.signInModel = this.signInModel.copy(currentStep = this.signInModel.currentStep + 1)
    }
}
