package fr.ixsator.product.domain.model

/**
 * State of a user's account as the server reports it: whether the user has filled in personal
 * information.
 */
class UserState(private val hasPersonalInfos: Boolean) {

    fun hasPersonalInfos(): Boolean = hasPersonalInfos
}
