/*
 * Static setters that each assign one dependency straight into a field of a
 * CarSharingSearchFragment. The dependencies are the adapter factory, drawable provider, image
 * manager, presenter and time-unit converter. Each setter touches only its own field, so they can
 * be called in any order. No argument is checked, so a null argument leaves that field null. The
 * fragment's fields must be visible in this package for these direct assignments to compile.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.CarSharingSearchFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * The class is abstract and has only static members, so callers use its static methods rather than
 * create an instance.
 */
public abstract class CarSharingSearchFragment_MembersInjector implements MembersInjector<CarSharingSearchFragment> {
    public static void setAdapterFactory(CarSharingSearchFragment fragment, AdapterFactory adapterFactory) {
        fragment.adapterFactory = adapterFactory;
    }

    public static void setDrawableProvider(CarSharingSearchFragment fragment, DrawableProvider drawableProvider) {
        fragment.drawableProvider = drawableProvider;
    }

    public static void setImageManager(CarSharingSearchFragment fragment, ImageManager imageManager) {
        fragment.imageManager = imageManager;
    }

    public static void setPresenter(CarSharingSearchFragment fragment, CarSharingSearchFragmentPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setTimeUnitConverter(CarSharingSearchFragment fragment, TimeUnitConverter timeUnitConverter) {
        fragment.timeUnitConverter = timeUnitConverter;
    }
}
