/*
 * Gives a ResetPasswordActionDoneFragment its Navigator during injection by assigning the
 * fragment's navigator field directly; a later call overwrites the previous value.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

public abstract class ResetPasswordActionDoneFragment_MembersInjector
  implements MembersInjector<ResetPasswordActionDoneFragment>
{
  public static void injectNavigator(ResetPasswordActionDoneFragment instance, Navigator navigator)
  {
    instance.navigator = navigator;
  }
}
