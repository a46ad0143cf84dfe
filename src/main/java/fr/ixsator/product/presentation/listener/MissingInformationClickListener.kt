/*
 * Click handler that acts on a mobility account's missing-information state. Only a missing user
 * connection does anything, by opening sign-in; every other state ignores the click.
 */
package fr.ixsator.product.presentation.listener

import android.view.View

import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.fragment.NextFragmentToOpen

class MissingInformationClickListener(
    private val fragmentNavigator: FragmentNavigator,
    private val accountMobilityMissingInformationState: AccountMobilityMissingInformationStateUi,
    private val accountMobilityServiceType: AccountMobilityServiceType?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (accountMobilityMissingInformationState) {
            AccountMobilityMissingInformationStateUi.MISSING_USER_CONNECTION -> {
                // When a service type is given, sign-in is told to open that service's fragment
                // next; without one, nextFragmentToOpen is null.
                fragmentNavigator.showSignIn(
                    nextFragmentToOpen = accountMobilityServiceType?.let {
                        NextFragmentToOpen.NextServiceFragment(it)
                    }
                )
            }
            else -> {}
        }
    }

}
