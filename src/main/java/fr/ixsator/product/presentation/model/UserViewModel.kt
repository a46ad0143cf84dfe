/*
 * Holds a user's email. Equality and hash code depend only on email, and equality also requires
 * the exact same runtime class.
 */
package fr.ixsator.product.presentation.model

data class UserViewModel(
    val email: String
) : ViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewModel

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }
}
