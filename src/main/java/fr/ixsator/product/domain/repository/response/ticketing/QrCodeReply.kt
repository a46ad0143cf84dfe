/*
 * Pairs a QrCode with a status; built with no arguments it holds QrCode.DEFAULT and NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.QrCode
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class QrCodeReply(
    val qrCode: QrCode = QrCode.DEFAULT,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
)
