/*
 * Pairs each mobility service type with its service code and its PIN or ticket-authentication
 * requirements.
 */
package fr.ixsator.product.domain.model

enum class AccountMobilityServiceType(val serviceCode: String, val requirePinCode : Boolean, val requireMTicketAuth : Boolean) {
    CARSHARING("CARSHARING", true, false),
    TAXI("TAXI", false, false),
    VLS("BIKE", true, false),
    CARPOOLING("CARPOOLING", false, false),
    TC("PT", false, true),
    TRAIN("TRAIN", false, false),
    UNKNOWN("UNKNOWN", false, false);

    companion object {
        /**
         * Null or unmatched codes give UNKNOWN; matching uses the code, so "BIKE" gives VLS but
         * "VLS" gives UNKNOWN.
         */
        fun fromServiceCode(serviceCode: String?): AccountMobilityServiceType {
            for (type in values()) {
                if (type.serviceCode == serviceCode) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
