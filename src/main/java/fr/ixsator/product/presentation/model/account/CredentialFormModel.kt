/*
 * Screen state for the credential form, holding only the user entity.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.UserEntity

data class CredentialFormModel(
    val userEntity: UserEntity,
): ViewModel
