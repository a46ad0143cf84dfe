package fr.ixsator.product.domain.repository.response.carSharing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Plain class, not data: equality is by identity and there is no copy().
 */
class CarSharingStationReply(val statusCodeType: StatusCodeType, val stations: List<PhysicalStationDTO> = ArrayList(), val errorType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
