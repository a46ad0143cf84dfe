/*
 * Plain class pairing a raw Int errorCode with a StatusCodeType.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetScheduleErrorAnswer(
    val errorCode: Int,
    val statusCode: StatusCodeType
)
