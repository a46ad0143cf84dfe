/*
 * Gathers every sign-in form model with the step counters into one value that can be written to a
 * Parcel and read back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because the Parcel holds the values with no field names. equals and
 * hashCode are written out by hand so that extraStepList is compared by content, not by array
 * identity.
 */
package fr.ixsator.product.presentation.model.signin

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModel
import fr.ixsator.product.presentation.model.account.MyCreditCardModel
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModel
import fr.ixsator.product.presentation.model.account.ServiceDescriptionViewModel
import fr.ixsator.product.presentation.model.eshop.CardEShopModel

import java.util.Arrays
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults give an empty model at step 0 of 1 with no extra steps.
 */
data class SignInModel(
        val accountMobilityInfoFormModel: MyAccountMobilityInfoModel = MyAccountMobilityInfoModel.DEFAULT,
        val subscribingServiceCode: String = "",
        val privateVehicleFormModel: PrivateVehicleFormModel = PrivateVehicleFormModel(),
        val driverLicenseFormModel: MyDriverLicenceModel = MyDriverLicenceModel(),
        val cardEShopModel: CardEShopModel = CardEShopModel.DEFAULT,
        val creditCardFormModel: MyCreditCardModel = MyCreditCardModel(),
        val serviceFormModelDescription: ServiceDescriptionViewModel = ServiceDescriptionViewModel.DEFAULT,
        val pinCodeFormModel: PinCodeFormModel = PinCodeFormModel(),
        val currentStep: Int = ZERO_STEP,
        val totalStep: Int = DEFAULT_NUMBER_OF_STEP,
        var extraStepList: IntArray = intArrayOf()) : FormModel {

    /**
     * Factory
     */
    companion object Companion {
        private const val ZERO_STEP = 0
        const val DEFAULT_NUMBER_OF_STEP = 1
        /**
         * Shared starting value that SignInModelManager uses before any form is merged in.
         */
        val DEFAULT_MODEL: SignInModel = SignInModel()
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInModel> {
            // Reads each value in the order writeToParcel writes it: account info, service code,
            // vehicle, licence, eShop card, credit card, service description, PIN, current step,
            // total step, extra steps. Changing the order on only one side makes the values land
            // in the wrong fields.
            override fun createFromParcel(source: Parcel) = SignInModel(
                    source.let {
                        MyAccountMobilityInfoModel.CREATOR.createFromParcel(it)
                    },
                    source.readString()!!,
                    source.let {
                        parcelableCreator<PrivateVehicleFormModel>().createFromParcel(it)
                    },
                    source.let {
                        MyDriverLicenceModel.CREATOR.createFromParcel(it)
                    },
                    source.let {
                        parcelableCreator<CardEShopModel>().createFromParcel(it)
                    },
                    source.let {
                        MyCreditCardModel.CREATOR.createFromParcel(it)
                    },
                    source.let {
                        ServiceDescriptionViewModel.CREATOR.createFromParcel(it)
                    },
                    source.let {
                        parcelableCreator<PinCodeFormModel>().createFromParcel(it)
                    },
                    source.readInt(),
                    source.readInt(), source.createIntArray()!!)

            override fun newArray(size: Int): Array<SignInModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Methods
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        accountMobilityInfoFormModel.writeToParcel(out, flag)
        out.writeString(subscribingServiceCode)
        privateVehicleFormModel.writeToParcel(out, flag)
        driverLicenseFormModel.writeToParcel(out, flag)
        cardEShopModel.writeToParcel(out, flag)
        creditCardFormModel.writeToParcel(out, flag)
        serviceFormModelDescription.writeToParcel(out, flag)
        pinCodeFormModel.writeToParcel(out, flag)
        out.writeInt(currentStep)
        out.writeInt(totalStep)
        // Written last, so it must also be read last with createIntArray.
        out.writeIntArray(extraStepList)
    }

    /**
     * Returns 0, meaning the Parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignInModel

        if (accountMobilityInfoFormModel != other.accountMobilityInfoFormModel) return false
        if (subscribingServiceCode != other.subscribingServiceCode) return false
        if (privateVehicleFormModel != other.privateVehicleFormModel) return false
        if (driverLicenseFormModel != other.driverLicenseFormModel) return false
        if (cardEShopModel != other.cardEShopModel) return false
        if (creditCardFormModel != other.creditCardFormModel) return false
        if (pinCodeFormModel != other.pinCodeFormModel) return false
        if (serviceFormModelDescription != other.serviceFormModelDescription) return false
        if (currentStep != other.currentStep) return false
        if (totalStep != other.totalStep) return false
        // Arrays.equals compares contents, so two models with intArrayOf(1, 2) are equal even
        // though they are different arrays.
        if (!Arrays.equals(extraStepList, other.extraStepList)) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier. Arrays.hashCode uses the
     * array content, so models that are equal also get the same hash.
     */
    override fun hashCode(): Int {
        var result = accountMobilityInfoFormModel.hashCode()
        result = 31 * result + subscribingServiceCode.hashCode()
        result = 31 * result + privateVehicleFormModel.hashCode()
        result = 31 * result + driverLicenseFormModel.hashCode()
        result = 31 * result + cardEShopModel.hashCode()
        result = 31 * result + creditCardFormModel.hashCode()
        result = 31 * result + serviceFormModelDescription.hashCode()
        result = 31 * result + pinCodeFormModel.hashCode()
        result = 31 * result + currentStep
        result = 31 * result + totalStep
        result = 31 * result + Arrays.hashCode(extraStepList)
        return result
    }
}
