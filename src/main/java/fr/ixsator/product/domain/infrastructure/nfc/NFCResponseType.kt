package fr.ixsator.product.domain.infrastructure.nfc

/**
 * Outcome of reading an NFC tag.
 */
enum class NFCResponseType {
    SUCCESS,
    NDEF_NOT_SUPPORTED,
    UNSUPPORTED_ENCODING
}
