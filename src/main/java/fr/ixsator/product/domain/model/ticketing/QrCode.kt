/*
 * Holds a QR code id and an optional signature; DEFAULT has id 0 and a null signature.
 */
package fr.ixsator.product.domain.model.ticketing

data class QrCode(
    val qrCodeId: Int = 0,
    val signature: String? = null
) {
    companion object {
        val DEFAULT = QrCode()
    }
}
