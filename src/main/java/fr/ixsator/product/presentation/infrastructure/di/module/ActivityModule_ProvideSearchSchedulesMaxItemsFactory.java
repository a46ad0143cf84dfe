/*
 * Gives static access to the module's search schedules item limit. A null from the module raises
 * NullPointerException, and no range is checked.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ActivityModule_ProvideSearchSchedulesMaxItemsFactory implements Provider{

    public static Integer provideSearchSchedulesMaxItems( ActivityModule instance) {
        return (Integer) Preconditions.checkNotNullFromProvides(instance.provideSearchSchedulesMaxItems());
    }
}
