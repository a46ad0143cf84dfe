/*
 * Static setters used by Dagger members injection for BaseActivity. Each method assigns one
 * dependency directly to the same-named package-visible field of the given activity, with no
 * check, so null is stored as it is. The setters share no state and touch distinct fields, so
 * their order does not matter among themselves. All of them must have run before
 * BaseActivity.onCreate reaches cancellableRequestController.cancelAll. In BaseActivity this is
 * done by flavorComponent.injectBaseActivity.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.BasePresenter;

public abstract class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * answerFactory and eventBus are stored here, but BaseActivity itself never reads them.
   */
  public static void injectAnswerFactory(BaseActivity instance, AnswerFactory answerFactory) {
    instance.answerFactory = answerFactory;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectClickListenerFactory(BaseActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectAccessibilityController(BaseActivity instance,
      AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }

  public static void injectDrawablePainter(BaseActivity instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void injectUnitProvider(BaseActivity instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    // The Navigator stored here is handed to the store-redirect listener built in showLoading.
    instance.navigator = navigator;
  }

  public static void injectPermissionsController(BaseActivity instance,
      PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectPermissionListConverter(BaseActivity instance,
      PermissionTypeToListConverter permissionListConverter) {
    instance.permissionListConverter = permissionListConverter;
  }

  public static void injectCancellableRequestController(BaseActivity instance,
      CancellableRequestController cancellableRequestController) {
    // BaseActivity.onCreate calls cancelAll on this controller right after injection, so leaving
    // it unset there would throw NullPointerException.
    instance.cancellableRequestController = cancellableRequestController;
  }

  public static void injectDrawableProvider(BaseActivity instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectDeviceIndependentConverter(BaseActivity instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectColorProvider(BaseActivity instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectBasePresenter(BaseActivity instance, BasePresenter basePresenter) {
    // The presenter stored here receives setView and register in onResume and unregister in
    // onPause. A later injection that replaces it takes effect at the next onResume.
    instance.basePresenter = basePresenter;
  }
}
