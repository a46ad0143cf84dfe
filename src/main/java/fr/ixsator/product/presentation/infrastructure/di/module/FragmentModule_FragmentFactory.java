/*
 * Provider that returns the Fragment held by a FragmentModule. get() goes through the static
 * provideFragment, which calls the module and rejects null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FragmentModule_FragmentFactory implements Provider<Fragment> {
    public final FragmentModule module;

    public FragmentModule_FragmentFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Fragment get() {
        return provideFragment(module);
    }

    public static FragmentModule_FragmentFactory create(FragmentModule module) {
        return new FragmentModule_FragmentFactory(module);
    }

    /**
     * A FragmentModule constructed with a null fragment fails here with NullPointerException
     * instead of injecting null.
     */
    public static Fragment provideFragment(FragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideFragment()
        );
    }
}
