/*
 * Fills in the presenter, adapter factory and string formatter of an AddAddressFragment. Each
 * static setter assigns one field directly, with no checks and no required order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.AddAddressPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  /**
   * Replaces whatever presenter the fragment already held; a later call wins.
   */
  public static void setPresenter(AddAddressFragment instance, AddAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAdapterFactory(AddAddressFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setStringFormatter(AddAddressFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
