/*
 * Writes an AdapterFactory into the adapterFactory field of a TripFaresDetailsFragment. The field
 * must be reachable from this package, because the method assigns it directly.
 */
package fr.ixsator.product.presentation.view.fragment.fareprofiles;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TripFaresDetailsFragment_MembersInjector implements MembersInjector<TripFaresDetailsFragment> {
  public static void injectAdapterFactory(TripFaresDetailsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
