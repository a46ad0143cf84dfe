/*
 * Carries a raw OkHttp response body for a TER image, with a status code and an account mobility
 * error code.
 */
package fr.ixsator.product.domain.repository.response.ter

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import okhttp3.ResponseBody

/**
 * An OkHttp ResponseBody holds an open stream, so whoever consumes body should read it only once
 * and then close it.
 */
data class TerImageReply(val body: ResponseBody? = null, val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE, val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR)
