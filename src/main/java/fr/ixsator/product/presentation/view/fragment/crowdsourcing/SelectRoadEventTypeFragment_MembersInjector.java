/*
 * Gives a SelectRoadEventTypeFragment its AdapterFactory by assigning the fragment's
 * adapterFactory field directly; a null argument is stored as is.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SelectRoadEventTypeFragment_MembersInjector implements MembersInjector<SelectRoadEventTypeFragment> {
  public static void setAdapterFactory(SelectRoadEventTypeFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
