/*
 * Sets the event type selection fragment's adapter factory by writing the field directly, without
 * checking for null.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SelectEventTypeFragment_MembersInjector implements MembersInjector<SelectEventTypeFragment> {
  public static void setAdapterFactory(SelectEventTypeFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
