/*
 * Keeps one current MyAccountMobilityInfoModel between calls, starting from an all-default model.
 * Each build method replaces it with a copy carrying a new entity and returns that copy, so
 * getCurrentModel returns whatever the last build call left. The entity comes from one of three
 * sources: a User's account data, a domain AccountMobilityInfo mapped by CustomersMapper, or
 * separate form field values.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.TitleType

import java.util.Date

import javax.inject.Inject

class MyAccountMobilityInfoModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper
) {

    companion object Factory {
        private val DEFAULT_MODEL = MyAccountMobilityInfoModel()
    }

    /**
     * This mutable state is shared by every method, so its value depends on the order of calls on
     * this builder instance.
     */
    private var myAccountMobilityInfoModel = DEFAULT_MODEL

    fun getCurrentModel(): MyAccountMobilityInfoModel = myAccountMobilityInfoModel

    fun buildModelWithAccountData(user: User): MyAccountMobilityInfoModel {
        // The model has only this one field, so the copy swaps out the whole entity. Here the
        // title is always TitleType.UNKNOWN.id, and a null first or last name becomes an empty
        // string.
        myAccountMobilityInfoModel = myAccountMobilityInfoModel.copy(
            accountMobilityInfoEntity = AccountMobilityInfoEntity(
                user.userId,
                TitleType.UNKNOWN.id,
                user.firstName ?: "",
                user.lastName ?: ""
            )
        )
        return myAccountMobilityInfoModel
    }

    fun buildResultModelWithAccountMobilityInfo(accountMobilityInfo: AccountMobilityInfo): MyAccountMobilityInfoModel {
        // The entity is taken whole from the mapper, and nothing from the previous entity is kept.
        myAccountMobilityInfoModel = myAccountMobilityInfoModel.copy(
            accountMobilityInfoEntity = customersMapper.toAccountMobilityInfoEntity(accountMobilityInfo)
        )
        return myAccountMobilityInfoModel
    }

    fun buildResultModelWithAccountMobilityInfo(
        id: String,
        title: Int,
        lastName: String,
        firstName: String,
        birthDate: Date?,
        postalAddress: String,
        postalCode: String,
        city: String,
        phoneNumber: String,
        savePhoneNumero: Boolean
    ): MyAccountMobilityInfoModel {
        // The parameters are declared lastName before firstName, but the entity receives firstName
        // first, matching the order used in buildModelWithAccountData.
        myAccountMobilityInfoModel = myAccountMobilityInfoModel.copy(
            accountMobilityInfoEntity = AccountMobilityInfoEntity(
                id,
                title,
                firstName,
                lastName,
                birthDate,
                postalAddress,
                postalCode,
                city,
                phoneNumber,
                savePhoneNumero
            )
        )
        return myAccountMobilityInfoModel
    }
}
