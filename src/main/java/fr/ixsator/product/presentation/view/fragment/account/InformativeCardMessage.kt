package fr.ixsator.product.presentation.view.fragment.account

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Why the card form asks for a card, as told in its informative block.
 */
enum class InformativeCardMessage(@StringRes val titleResId: Int) {
    DEFAULT(R.string.informative_card_default),
    ENROLLMENT(R.string.informative_card_enrollment),
    OPT_IN(R.string.informative_card_opt_in),
    WHOS_THAT(R.string.informative_card_whos_that);

    companion object {
        /** An opt-in need is told first, then the enrolment; the who's-that text stands for builds that have that section. */
        fun from(hasWhosThatSection: Boolean, isEnrollment: Boolean, isOptInNeeded: Boolean): InformativeCardMessage = when {
            isOptInNeeded -> OPT_IN
            isEnrollment -> ENROLLMENT
            hasWhosThatSection -> WHOS_THAT
            else -> DEFAULT
        }
    }
}
