/*
 * Stores a given presenter into a MyPreferencesFragment's presenter field through one static
 * setter; a null argument simply leaves the field null.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.MyPreferencesPresenter;

public abstract class MyPreferencesFragment_MembersInjector implements MembersInjector<MyPreferencesFragment> {
  public static void setPresenter(MyPreferencesFragment instance, MyPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
