/*
 * Holds a QR code result as a nullable file, error message and status.
 */
package fr.ixsator.product.domain.eventbus.answer.ter

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.io.File

data class GetTerQrCodeAnswer(
    val file: File?,
    val errorMessage: String?,
    val statusCodeType: StatusCodeType
)
