/*
 * Provides a boxed Boolean setting from the module. Because it is an object rather than a
 * primitive, the static method checks it for null before get() hands it out.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplayPhysicalStopBasedOnZoomFactory implements Provider {
    /**
     * The module is fixed at construction and the field is final, so a given factory always reads
     * from the same module.
     */
    public final ActivityModule module;

    public ActivityModule_ProvideDisplayPhysicalStopBasedOnZoomFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideDisplayPhysicalStopBasedOnZoomFactory create(ActivityModule module) {
        return new ActivityModule_ProvideDisplayPhysicalStopBasedOnZoomFactory(module);
    }

    /**
     * Boxed Boolean from the module after Preconditions.checkNotNullFromProvides; get() returns the reference unchanged,
     * without unboxing it to a primitive.
     */
    public static Boolean provideDisplayPhysicalStopBasedOnZoom(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDisplayPhysicalStopBasedOnZoom());
    }

    @Override
    public Boolean get() {
        return provideDisplayPhysicalStopBasedOnZoom(module);
    }
}
