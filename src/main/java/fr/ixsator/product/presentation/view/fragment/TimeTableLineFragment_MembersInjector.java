/*
 * Writes ten injected collaborators into the matching fields of TimeTableLineFragment, one static
 * method per field. Each method assigns the value directly, with no check and no other effect. A
 * null argument therefore leaves the field null, and a second call replaces the earlier value. The
 * fields must be visible from this package for these assignments to compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.TimeTableLinePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

/**
 * Abstract and holds no state; callers use only its static methods.
 */
public abstract class TimeTableLineFragment_MembersInjector implements MembersInjector<TimeTableLineFragment> {
  public static void injectPresenter(TimeTableLineFragment instance,
      TimeTableLinePresenter presenter) {
    // The presenter is stored as given, and the fragment can use it only after this call.
    instance.presenter = presenter;
  }

  public static void injectFavoriteVisualController(TimeTableLineFragment instance,
      FavoriteVisualController favoriteVisualController) {
    // Each setter touches only its own field, so the calls may run in any order.
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectDrawableProvider(TimeTableLineFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectColorProvider(TimeTableLineFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectAdapterFactory(TimeTableLineFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(TimeTableLineFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectMacaroonConfigurationProvider(TimeTableLineFragment instance,
      MacaroonConfigurationProvider macaroonConfigurationProvider) {
    instance.macaroonConfigurationProvider = macaroonConfigurationProvider;
  }

  public static void injectStringFormatter(TimeTableLineFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectAnimationManager(TimeTableLineFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void injectDrawablePainter(TimeTableLineFragment instance,
      DrawablePainter drawablePainter) {
    // Like the other setters, it returns nothing and reads no other field.
    instance.drawablePainter = drawablePainter;
  }
}
