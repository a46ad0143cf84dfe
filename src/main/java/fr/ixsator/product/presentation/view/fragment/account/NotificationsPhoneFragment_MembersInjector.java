/*
 * Lets dependency injection hand a NotificationsPhoneFragment its NotificationsPhonePresenter by
 * writing it directly into the fragment's presenter field, unchecked, so a null is stored as is.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.presenter.account.NotificationsPhonePresenter;

public abstract class NotificationsPhoneFragment_MembersInjector implements MembersInjector<NotificationsPhoneFragment> {
    public static void injectPresenter(NotificationsPhoneFragment instance, NotificationsPhonePresenter presenter) {
        instance.presenter = presenter;
    }
}
