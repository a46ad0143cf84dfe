package fr.ixsator.product.domain.type

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Outcome of one step of the mobility account creation. A terminal outcome ends the creation
 * workflow; the others let the next step run.
 */
enum class AccountMobilityCreationResponseType(
    private val statusCodeType: StatusCodeType,
    private val terminal: Boolean
) {
    CREATE_USER_TSVC_OK(StatusCodeType.SUCCESS, false),
    CREATE_USER_TSVC_ALREADY_EXISTS(StatusCodeType.ITEM_ALREADY_EXIST, true),
    CREATE_USER_TSVC_ERROR(StatusCodeType.UNKNOWN_ERROR, true),
    CONNECT_OK(StatusCodeType.SUCCESS, false),
    REQUIRE_ACTIVATION(StatusCodeType.REQUIRE_ACTIVATION, true),
    CONNECT_ERROR(StatusCodeType.UNAUTHORIZED, true),
    CONNECT_MOBILITY_ACCOUNT_OK(StatusCodeType.SUCCESS, false),
    CONNECT_MOBILITY_ACCOUNT_ERROR(StatusCodeType.UNKNOWN_ERROR, true),
    ACCOUNT_MOBILITY_INFO_OK(StatusCodeType.SUCCESS, false),
    ACCOUNT_MOBILITY_SERVICES_OK(StatusCodeType.SUCCESS, false),
    NETWORK_ERROR(StatusCodeType.NETWORK_ISSUE, true);

    fun isTerminal(): Boolean = terminal

    fun toStatusCodeType(): StatusCodeType = statusCodeType
}
