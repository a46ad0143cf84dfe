/*
 * Puts the given AdapterFactory into the adapterFactory field of a FareProfileSelectionFragment. A
 * second call replaces the first value, and a null instance throws NullPointerException.
 */
package fr.ixsator.product.presentation.view.fragment.fareprofiles;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class FareProfileSelectionFragment_MembersInjector implements MembersInjector<FareProfileSelectionFragment> {
  public static void injectAdapterFactory(FareProfileSelectionFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
