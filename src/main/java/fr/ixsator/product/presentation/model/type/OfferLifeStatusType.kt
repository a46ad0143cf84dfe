/*
 * Describes the stages of a pass offer, each with a numeric id and a text key for lookup, plus the
 * status message, its color and the progress visibility to show.
 */
package fr.ixsator.product.presentation.model.type

import android.view.View
import fr.ixsator.product.R

enum class OfferLifeStatusType(
    val id: Int,
    val key: String,
    val statusMessage: Int,
    val statusMessageColor: Int,
    val progressVisibility: Int,
) {
    WAITING_FOR_ACTIVATION(0, "WaitingForActivation", R.string.pass_status_waiting, R.color.colorPassStatusWaitingForActivation, View.VISIBLE),
    ACTIVATED_WAITING_FOR_USE(1, "ActivatedWaitingForUse", R.string.pass_status_ready, R.color.colorPassStatusActivatedWaitingForUse, View.VISIBLE),
    /**
     * IN_USE is the only stage that hides the progress.
     */
    IN_USE(2, "InUse", R.string.pass_status_in_progress, R.color.colorPassStatusInUse, View.GONE);

    companion object {

        fun fromId(id: Int): OfferLifeStatusType {
            return OfferLifeStatusType.values().find { it.id == id } ?: ACTIVATED_WAITING_FOR_USE
        }

        /**
         * Keys match exactly and case-sensitively, so "inuse" falls back to
         * ACTIVATED_WAITING_FOR_USE, as unknown ids do in fromId.
         */
        fun fromKey(key: String): OfferLifeStatusType {
            return OfferLifeStatusType.values().find { it.key == key } ?: ACTIVATED_WAITING_FOR_USE
        }
    }
}
