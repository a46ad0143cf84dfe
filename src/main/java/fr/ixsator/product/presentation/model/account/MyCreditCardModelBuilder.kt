/*
 * Builds a card model step by step for the form. One mutable model starts from the default. Each
 * build method replaces it with a copy that changes only its own fields and then returns it, so
 * changes from earlier calls carry over. An instance therefore keeps its state between calls, and
 * the order of calls decides which values win.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType

import javax.inject.Inject

class MyCreditCardModelBuilder @Inject constructor(
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val customersMapper: CustomersMapper,
) {
    /**
     * This starts from the shared default. Because every update goes through copy, the default
     * itself is never modified.
     */
    private var myCreditCardInfoModel: MyCreditCardModel = DEFAULT_MODEL

    val currentModel: MyCreditCardModel get() = myCreditCardInfoModel

    private fun buildWithServiceEntity(type: AccountMobilityServiceType): MyCreditCardModel {
        // Takes the first repository service whose type equals type.type. If no service matches,
        // the model stays as it is.
        accountMobilityServiceRepository.getAllServices().firstOrNull { it.type == type.type }?.let { serviceEntity ->
            myCreditCardInfoModel = myCreditCardInfoModel.copy(
                serviceEntity = customersMapper.toAccountMobilityServiceEntity(serviceEntity),
            )
        }
        return myCreditCardInfoModel
    }

    fun buildInitialModel(): MyCreditCardModel = myCreditCardInfoModel

    fun buildWithForwardUrl(forwardUrl: String): MyCreditCardModel {
        myCreditCardInfoModel = myCreditCardInfoModel.copy(forwardUrl = forwardUrl)
        return myCreditCardInfoModel
    }

    fun buildWithHolderName(firstName: String, lastName: String, onlyCvvEdit: Boolean, withServiceEntity: Boolean, serviceType: AccountMobilityServiceType): MyCreditCardModel {
        // If both names trim to nothing, the result is "". Otherwise the untrimmed join is kept,
        // so ("A", "") gives "A " with a trailing space.
        val holderName = "$firstName $lastName".trim()
            .let { if (it.isEmpty()) "" else "$firstName $lastName" }
        myCreditCardInfoModel = myCreditCardInfoModel.copy(
            holderName = holderName,
            onlyCvvEdit = onlyCvvEdit,
        )
        // The result of buildWithServiceEntity is ignored because that method already stores its
        // copy in the field.
        if (withServiceEntity) buildWithServiceEntity(serviceType)
        return myCreditCardInfoModel
    }

    /**
     * This overwrites any holderName set earlier by buildWithHolderName and leaves the other
     * fields untouched.
     */
    fun buildWithPaymentMethod(holderName: String, maskedPan: String, expiryDate: String): MyCreditCardModel {
        myCreditCardInfoModel =
            myCreditCardInfoModel.copy(
                holderName = holderName,
                maskedPan = maskedPan,
                expiryDate = expiryDate,
            )
        return myCreditCardInfoModel
    }

    /**
     * A null entity returns null without calling the mapper.
     */
    fun generateCustomerInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity?): CustomerInfo? {
        return accountMobilityInfoEntity?.let {
            customersMapper.toCustomerInfo(it)
        }
    }

    companion object Factory {
        private val DEFAULT_MODEL: MyCreditCardModel = MyCreditCardModel()
    }
}
