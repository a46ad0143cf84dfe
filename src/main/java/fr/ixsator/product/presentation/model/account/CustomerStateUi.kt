/*
 * Maps each domain customer state of a mobility account to a label string, a title string and
 * whether the state counts as regular. Only ENABLED and INCOMPLETE are regular. ACCOUNT_CLOSED and
 * ACCOUNT_CLOSING_REQUESTED have their own strings, while every other entry shares the generic
 * unknown label and the ready-to-use title.
 */
package fr.ixsator.product.presentation.model.account

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.AccountMobilityInfo

enum class CustomerStateUi(
    val customerState: AccountMobilityInfo.CustomerState,
    @StringRes val label: Int,
    @StringRes val title: Int,
    val isRegularState: Boolean = false
) {
    UNKNOWN(
        customerState = AccountMobilityInfo.CustomerState.UNKNOWN,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = false
    ),
    DISABLED(
        customerState = AccountMobilityInfo.CustomerState.DISABLED,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = false
    ),
    ENABLED(
        customerState = AccountMobilityInfo.CustomerState.ENABLED,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = true
    ),
    INCOMPLETE(
        customerState = AccountMobilityInfo.CustomerState.INCOMPLETE,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = true
    ),

    ACCOUNT_CLOSED(
        customerState = AccountMobilityInfo.CustomerState.ACCOUNT_CLOSED,
        label = R.string.label_mobility_user_state_account_closed,
        title = R.string.label_mobility_user_state_account_closed_title,
        isRegularState = false
    ),
    ACCOUNT_CLOSING_REQUESTED(
        customerState = AccountMobilityInfo.CustomerState.ACCOUNT_CLOSING_REQUESTED,
        label = R.string.label_mobility_user_state_error,
        title = R.string.label_mobility_user_state_error_title,
        isRegularState = false
    ),
    GREY_LISTED(
        customerState = AccountMobilityInfo.CustomerState.GREY_LISTED,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = false
    ),
    BLACK_LISTED(
        customerState = AccountMobilityInfo.CustomerState.BLACK_LISTED,
        label = R.string.label_generic_unknown,
        title = R.string.label_mobility_user_state_ready_to_use,
        isRegularState = false
    ),
    ;

    companion object {

        /**
         * Returns the entry whose customerState equals the given state, or UNKNOWN for any state
         * without an entry here, so callers never receive null.
         */
        fun fromState(state: AccountMobilityInfo.CustomerState): CustomerStateUi {
            return values().firstOrNull { state == it.customerState } ?: UNKNOWN
        }
    }
}
