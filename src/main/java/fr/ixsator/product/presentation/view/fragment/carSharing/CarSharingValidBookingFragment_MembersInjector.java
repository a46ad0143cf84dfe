/*
 * Static setters that each write one dependency straight into a field of a
 * CarSharingValidBookingFragment. The dependencies are the animation manager, color provider,
 * drawable provider, image manager, presenter and unit provider. The setters are independent, so
 * their order does not matter, and none checks for null, so a null argument leaves that field
 * null. The fragment's fields must be visible in this package, because each setter assigns the
 * field directly rather than through a fragment method.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.CarSharingValidBookingPresenter;

/**
 * The class is abstract and holds only static setters, so it is used without being instantiated.
 */
public abstract class CarSharingValidBookingFragment_MembersInjector implements MembersInjector<CarSharingValidBookingFragment> {
    public static void setAnimationManager(CarSharingValidBookingFragment fragment, AnimationManager animationManager) {
        fragment.animationManager = animationManager;
    }

    public static void setColorProvider(CarSharingValidBookingFragment fragment, ColorProvider colorProvider) {
        fragment.colorProvider = colorProvider;
    }

    public static void setDrawableProvider(CarSharingValidBookingFragment fragment, DrawableProvider drawableProvider) {
        fragment.drawableProvider = drawableProvider;
    }

    public static void setImageManager(CarSharingValidBookingFragment fragment, ImageManager imageManager) {
        fragment.imageManager = imageManager;
    }

    public static void setPresenter(CarSharingValidBookingFragment fragment, CarSharingValidBookingPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setUnitProvider(CarSharingValidBookingFragment fragment, UnitProvider unitProvider) {
        fragment.unitProvider = unitProvider;
    }
}
