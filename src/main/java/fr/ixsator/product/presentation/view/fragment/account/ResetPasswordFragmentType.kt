package fr.ixsator.product.presentation.view.fragment.account

/**
 * The two steps of a forgotten password: asking for the reset mail, then choosing the new
 * password from the link of that mail.
 */
enum class ResetPasswordFragmentType(val value: Int) {
    SEND_EMAIL(0),
    RESET_PASSWORD(1);

    companion object {
        // Unknown values fall back to the first step.
        fun fromValue(value: Int): ResetPasswordFragmentType = values().firstOrNull { it.value == value } ?: SEND_EMAIL
    }
}
