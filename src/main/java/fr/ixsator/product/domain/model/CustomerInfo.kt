/*
 * Mutable customer contact and identity record where every field is nullable and defaults to empty
 * text or zero, with a check that the required contact data is present.
 */
package fr.ixsator.product.domain.model

class CustomerInfo(
    var firstname: String? = "",
    var lastname: String? = "",
    var streetAddress: String? = "",
    var streetAddress2: String? = "",
    var recipientInfo: String? = "",
    var city: String? = "",
    var state: String? = "",
    var zipCode: String? = "",
    var country: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var birthDateDay: Int? = 0,
    var birthDateMonth: Int? = 0,
    var birthDateYear: Int? = 0,
    var gender: String? = ""
) {
    fun isValid(): Boolean {
        // Email and phone only have to be non-null here, so empty strings still pass this check.
        if (listOf(email, phone).all { it != null }) {
            return listOf(
                firstname,
                lastname,
                streetAddress,
                city,
                country,
                zipCode
            ).all { it?.isNotEmpty() == true }
        }
        return false
    }
}
