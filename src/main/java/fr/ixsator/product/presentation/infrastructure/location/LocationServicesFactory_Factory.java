/*
 * Creates LocationServicesFactory instances in two steps: constructor injection from
 * fragmentProvider, then field injection from memberFragmentProvider.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class LocationServicesFactory_Factory implements Provider<LocationServicesFactory> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<Fragment> memberFragmentProvider;

  public LocationServicesFactory_Factory(Provider<Fragment> fragmentProvider,
      Provider<Fragment> memberFragmentProvider) {
    this.fragmentProvider = fragmentProvider;
    this.memberFragmentProvider = memberFragmentProvider;
  }

  @Override
  public LocationServicesFactory get() {
    LocationServicesFactory instance = newInstance(fragmentProvider.get());
    // This overwrites the fragment set by the constructor, so buildApiClient uses the member
    // provider's fragment; only the constructor's value passes through checkNotNull.
    LocationServicesFactory_MembersInjector.injectFragment(instance, memberFragmentProvider.get());
    return instance;
  }

  /**
   * Returns a new provider on each call, and nothing is shared between them.
   */
  public static LocationServicesFactory_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Fragment> memberFragmentProvider) {
    return new LocationServicesFactory_Factory(fragmentProvider, memberFragmentProvider);
  }

  public static LocationServicesFactory newInstance(Fragment fragment) {
    return new LocationServicesFactory(fragment);
  }
}
