/*
 * Assigns a ServiceListFragment's presenter, DrawableProvider and AdapterFactory during injection,
 * each through its own static method that writes the fragment field directly. Because the methods
 * share no state, any subset can be called in any order; a skipped call leaves that field unset.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ServiceListPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class ServiceListFragment_MembersInjector implements MembersInjector<ServiceListFragment> {
    public static void injectPresenter(ServiceListFragment instance, ServiceListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDrawableProvider(ServiceListFragment instance, DrawableProvider drawableProvider) {
        instance.drawableProvider = drawableProvider;
    }

    public static void injectAdapterFactory(ServiceListFragment instance, AdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }
}
