package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity

/**
 * Model for TER personal information
 * @param accountMobilityInfoEntity user information
 */
data class TerPersonalInfoModel(val accountMobilityInfoEntity: AccountMobilityInfoEntity = AccountMobilityInfoEntity.DEFAULT,
                               val email: String = ""
                               ) : ViewModel
