/*
 * Maps each affluence level to an integer id and to the string name the server uses; both lookups
 * scan the values in turn and return null when nothing matches.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

enum class AffluenceType(
    val id: Int,
    val serverName: String
) {

    AFFLUENCE_1(0, "AvailableSeatedPlaces"),
    AFFLUENCE_2(1, "AvailableStandingPlaces"),
    AFFLUENCE_3(2, "Overcrowded"),
    NONE(3, "None");

    companion object {

        fun fromId(id: Int): AffluenceType? {
            for (value in AffluenceType.values()) {
                if (value.id == id)
                    return value
            }

            return null
        }

        /**
         * A null serverName matches no value, since every serverName is non-null.
         */
        fun fromServerName(serverName: String?): AffluenceType? {
            for (value in AffluenceType.values()) {
                if (value.serverName == serverName)
                    return value
            }

            return null
        }
    }
}
