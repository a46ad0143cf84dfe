/*
 * Lists three presentation-side affluence levels and exposes them through CrowdsourcingEventType.
 * Each entry has a numeric id, an icon, a label and a server name copied from the same-named
 * constant of the response-layer AffluenceType. The lookups scan the entries in declaration order
 * and return null when nothing matches.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

enum class AffluenceType(
    override val id: Int,
    override val serverName: String,
    @DrawableRes override val resIcon: Int,
    @StringRes override val resLabel: Int
): CrowdsourcingEventType {

    AFFLUENCE_1(0, fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType.AFFLUENCE_1.serverName, R.drawable.ic_icon_affluence1, R.string.affluence1),
    AFFLUENCE_2(1, fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType.AFFLUENCE_2.serverName, R.drawable.ic_icon_affluence2, R.string.affluence2),
    AFFLUENCE_3(2, fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType.AFFLUENCE_3.serverName, R.drawable.ic_icon_affluence3, R.string.affluence3);

    //Can be null
    companion object {

        /**
         * The ids run from 0 to 2, so fromId(3) returns null.
         */
        fun fromId(id: Int): AffluenceType? {
            for (type in values()) {
                if (type.id == id) {
                    return type
                }
            }
            return null
        }

        fun fromServerName(serverName: String): AffluenceType? {
            for (type in values()) {
                if (type.serverName == serverName) {
                    return type
                }
            }
            return null
        }

        /**
         * This checks only against the response-layer NONE name, which has no entry here. A name
         * that matches no entry and is not NONE gives false here and null from fromServerName.
         */
        fun isUnknown(serverName: String): Boolean {
            return serverName == fr.ixsator.product.data.http.response.crowdsourcing.AffluenceType.NONE.serverName
        }
    }
}
