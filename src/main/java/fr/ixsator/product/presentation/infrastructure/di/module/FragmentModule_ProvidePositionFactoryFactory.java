/*
 * Supplies a PositionFactory to the Dagger graph from FragmentModule. The module method takes no
 * arguments, so this factory holds only the module and calls it again on each get.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;

import javax.inject.Provider;

public final class FragmentModule_ProvidePositionFactoryFactory implements Provider<PositionFactory> {
  public final FragmentModule module;

  public FragmentModule_ProvidePositionFactoryFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public PositionFactory get() {
    return providePositionFactory(module);
  }

  public static FragmentModule_ProvidePositionFactoryFactory create(FragmentModule module) {
    return new FragmentModule_ProvidePositionFactoryFactory(module);
  }

  public static PositionFactory providePositionFactory(FragmentModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePositionFactory());
  }
}
