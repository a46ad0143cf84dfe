/*
 * Builds the presentation user entity from a domain user, keeping only the email and a guest flag.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.model.entity.UserEntity
import javax.inject.Inject

class UserEntityMapper @Inject constructor() {
    /**
     * isGuest is true only for the GUEST authentication type, and any other value yields false.
     */
    fun createUserEntity(user: User) = UserEntity(
        email = user.email,
        isGuest = user.authenticationType == AuthenticationType.GUEST
    )
}
