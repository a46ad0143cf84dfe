/*
 * Maps each domain start-validity concept to a display label resource. Only VALID uses a different
 * label; the other three share one.
 */
package fr.ixsator.product.presentation.model.entity

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.ticketing.StartValidityConcept

enum class StartValidityConceptUi(val startValidityConcept : StartValidityConcept, @StringRes val labelToDisplay : Int) {
    UNSET(StartValidityConcept.UNSET, R.string.super_pass_activation_date),
    FIXED(StartValidityConcept.FIXED, R.string.super_pass_activation_date),
    VALID(StartValidityConcept.VALID, R.string.ticket_validate) ,
    USER_CHOICE(StartValidityConcept.USER_CHOICE, R.string.super_pass_activation_date);

    companion object {
        fun fromDomain(startValidityConcept: StartValidityConcept) : StartValidityConceptUi {
            // Searches the constants in declaration order; a concept with no matching entry falls
            // back to UNSET.
            return StartValidityConceptUi.values().find { it.startValidityConcept == startValidityConcept} ?: UNSET
        }
    }
}
