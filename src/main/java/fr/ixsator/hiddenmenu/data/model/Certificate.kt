package fr.ixsator.hiddenmenu.data.model

/**
 * A certificate downloaded from the hidden menu.
 *
 * @param id Path of the downloaded file, also used as its storage key.
 * @param content URL the certificate was downloaded from.
 * @param name Environment key the certificate is associated with.
 */
data class Certificate(
    val id: String,
    val content: String,
    val name: String,
)
