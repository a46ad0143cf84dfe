/*
 * Extracts the token and email from a password-reset link by regex, with isValid checking the
 * link's overall shape.
 */
package fr.ixsator.product.presentation.infrastructure.deeplink

internal class ResetEmailDeeplinkParser(private val url: String) {

    private val resetRegex =
        "^.*resetmail/\\?token=.*&email=.*$".toRegex()

    private val tokenRegex =
        "^.*resetmail/\\?token=(.*)&email=.*$".toRegex()

    private val emailRegex =
        "^.*resetmail/\\?token=.*&email=(.*)$".toRegex()

    val token
        get() = tokenRegex.findAll(url).map { it.groupValues[1] }.joinToString()

    val email
        get() = emailRegex.findAll(url).map { it.groupValues[1] }.joinToString()

    val isValid
        get() = resetRegex.matches(url)
}
