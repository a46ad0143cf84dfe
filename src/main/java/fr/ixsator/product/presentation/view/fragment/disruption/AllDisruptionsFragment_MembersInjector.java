/*
 * Copies three dependencies into an AllDisruptionsFragment by plain field assignment, one static
 * method per field, so its adapterFactory, useKaseFactory and errorElementProvider fields must be
 * reachable from this package; the methods can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment.disruption;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AllDisruptionsFragment_MembersInjector implements MembersInjector<AllDisruptionsFragment> {
  /**
   * Overwrites any earlier value, and a null argument is stored as given, since nothing checks it.
   */
  public static void injectAdapterFactory(
      AllDisruptionsFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectUseKaseFactory(
      AllDisruptionsFragment instance, UseKaseFactory useKaseFactory) {
    instance.useKaseFactory = useKaseFactory;
  }

  public static void injectErrorElementProvider(
      AllDisruptionsFragment instance, ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }
}
