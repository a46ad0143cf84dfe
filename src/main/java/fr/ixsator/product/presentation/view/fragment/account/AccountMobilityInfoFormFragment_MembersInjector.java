/*
 * Writes the two dependencies of an AccountMobilityInfoFormFragment, a date-time manager and its
 * presenter, straight into the fragment's fields. The two static setters can be called in either
 * order and do no null checks.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.presenter.MyAccountMobilityInfoPresenter;

public abstract class AccountMobilityInfoFormFragment_MembersInjector implements MembersInjector<AccountMobilityInfoFormFragment> {
  public static void injectDateTimeManager(AccountMobilityInfoFormFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectPresenter(AccountMobilityInfoFormFragment instance,
      MyAccountMobilityInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
