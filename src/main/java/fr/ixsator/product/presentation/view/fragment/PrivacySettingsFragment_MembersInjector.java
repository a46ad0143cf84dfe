/*
 * Stores a given presenter into a PrivacySettingsFragment's presenter field through one static
 * setter, overwriting any earlier value without checks.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;

public abstract class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  public static void setPresenter(PrivacySettingsFragment instance,
      PrivacySettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
