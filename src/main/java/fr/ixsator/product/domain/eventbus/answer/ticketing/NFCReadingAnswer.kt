package fr.ixsator.product.domain.eventbus.answer.ticketing

import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType

/**
 * What was read on an NFC tag: its text content, empty when the reading failed, and the outcome.
 */
data class NFCReadingAnswer(
    val token: String,
    val status: NFCResponseType
)
