package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;

import javax.inject.Provider;

/**
 * Abstract with no get(). The activity and title come from the caller rather than from providers.
 */
public abstract class ActivityModule_ProvideShareOptionIntentFactoryFactory implements Provider{

    /**
     * Both arguments go straight to the module with no checks here. Only the module's result
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static ShareOptionIntentFactory provideShareOptionIntentFactory(ActivityModule instance, AppCompatActivity activity, String title) {
        return (ShareOptionIntentFactory) Preconditions.checkNotNullFromProvides(instance.provideShareOptionIntentFactory(activity,title));
    }

}
