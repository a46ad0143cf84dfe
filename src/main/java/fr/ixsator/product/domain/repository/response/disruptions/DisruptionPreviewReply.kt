/*
 * Pairs a disruptions preview with a status; unlike its sibling replies, the default status is
 * UNKNOWN_ERROR rather than NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response.disruptions

import fr.ixsator.product.domain.model.disruptions.DisruptionsPreview
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class DisruptionPreviewReply(
    val statusCodeType: StatusCodeType = StatusCodeType.UNKNOWN_ERROR,
    val disruptionsPreview: DisruptionsPreview = DisruptionsPreview()
)
