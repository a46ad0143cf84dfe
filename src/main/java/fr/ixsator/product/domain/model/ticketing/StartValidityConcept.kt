/*
 * Maps validity-start modes between ids and server strings, falling back to UNSET when nothing
 * matches.
 */
package fr.ixsator.product.domain.model.ticketing

enum class StartValidityConcept(val id: Int, val serverValue: String) {
    UNSET(0, "UNSET"),
    FIXED(1, "FIXED"),
    VALID(2, "VALID"),
    /**
     * The server string has no underscore: "USERCHOICE" matches, "USER_CHOICE" gives UNSET.
     */
    USER_CHOICE(3, "USERCHOICE");

    companion object {
        fun fromId(id: Int): StartValidityConcept =
            entries.firstOrNull { it.id == id } ?: UNSET

        fun fromServer(serverValue: String): StartValidityConcept =
            entries.firstOrNull { it.serverValue == serverValue } ?: UNSET
    }
}
