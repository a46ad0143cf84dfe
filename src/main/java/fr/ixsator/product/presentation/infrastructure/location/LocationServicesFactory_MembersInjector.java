/*
 * Sets the fragment field of an existing LocationServicesFactory directly, without any null check.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

public abstract class LocationServicesFactory_MembersInjector implements MembersInjector<LocationServicesFactory> {
  public static void injectFragment(LocationServicesFactory instance, Fragment fragment) {
    instance.fragment = fragment;
  }
}
