/*
 * Stores an AdapterFactory in the adapterFactory field of a FareProfileNetworksSelectionFragment.
 * The static method assigns the argument directly without any null check, so a null argument is
 * stored as null.
 */
package fr.ixsator.product.presentation.view.fragment.fareprofiles;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class FareProfileNetworksSelectionFragment_MembersInjector implements MembersInjector<FareProfileNetworksSelectionFragment> {
  public static void injectAdapterFactory(FareProfileNetworksSelectionFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
