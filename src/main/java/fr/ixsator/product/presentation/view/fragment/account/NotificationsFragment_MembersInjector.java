/*
 * Lets dependency injection hand a NotificationsFragment its NotificationsPresenter by assigning
 * it straight to the fragment's presenter field, with no checks.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.account.NotificationsPresenter;

public abstract class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
    public static void injectPresenter(NotificationsFragment instance, NotificationsPresenter presenter) {
        instance.presenter = presenter;
    }
}
