/*
 * Supplies the activity held by an ActivityModule to the injection graph. get() delegates to the
 * static provideActivity, which reads module.getActivity() and passes the result through Dagger's
 * non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ActivityFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static AppCompatActivity provideActivity(ActivityModule module) {
        // If getActivity() returns null, checkNotNullFromProvides throws instead of handing null
        // to an injection site.
        return Preconditions.checkNotNullFromProvides(module.getActivity());
    }

    public static ActivityModule_ActivityFactory create(ActivityModule module) {
        return new ActivityModule_ActivityFactory(module);
    }

    @Override
    public AppCompatActivity get() {
        return provideActivity(module);
    }
}
