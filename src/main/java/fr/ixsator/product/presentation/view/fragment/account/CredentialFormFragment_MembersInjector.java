/*
 * Holds the static member-injection setters for a CredentialFormFragment. It has the largest set
 * of dependencies in this group. They cover colors, permissions, drawables, policy switch labels,
 * string formatting, navigation, file download, click listeners, shop and user preferences, a
 * web-view client factory, a subscription check controller, the presenter and date-time handling.
 * Each method assigns its argument to one field of the given instance and does nothing else. The
 * fields must be reachable from this package, and the setters can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController;
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.specific.PoliciesSwitchLabelConfigProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.CredentialFormPresenter;

public abstract class CredentialFormFragment_MembersInjector implements MembersInjector<CredentialFormFragment> {
  public static void injectColorProvider(CredentialFormFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * The method is named injectPermissionController, singular, and the field it writes is
   * permissionController.
   */
  public static void injectPermissionController(CredentialFormFragment instance,
      PermissionsController permissionController) {
    instance.permissionController = permissionController;
  }

  public static void injectDrawableProvider(CredentialFormFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * The method is called injectPolicies, but it writes the field
   * policiesSwitchLabelConfigProvider; renaming either the method or the field means updating both
   * sides.
   */
  public static void injectPolicies(CredentialFormFragment instance,
      PoliciesSwitchLabelConfigProvider policiesSwitchLabelConfigProvider) {
    instance.policiesSwitchLabelConfigProvider = policiesSwitchLabelConfigProvider;
  }

  public static void injectStringFormatter(CredentialFormFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectNavigator(CredentialFormFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDownloadFileProvider(CredentialFormFragment instance,
      DownloadFileProvider downloadFileProvider) {
    instance.downloadFileProvider = downloadFileProvider;
  }

  public static void injectClickListenerFactory(CredentialFormFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * Both the parameter and the field are spelled EShopPreferences, the same as the type. Inside
   * this method, the bare name refers to the parameter, and instance.EShopPreferences is the
   * field.
   */
  public static void injectEShopPreferences(CredentialFormFragment instance,
      EShopPreferences EShopPreferences) {
    instance.EShopPreferences = EShopPreferences;
  }

  public static void injectWebViewKlientFactory(CredentialFormFragment instance,
      WebViewKlientFactory webViewKlientFactory) {
    instance.webViewKlientFactory = webViewKlientFactory;
  }

  /**
   * The subscription check controller is only stored; no check runs when it is injected.
   */
  public static void injectCheckSubscriptionController(CredentialFormFragment instance,
      CheckSubscriptionController checkSubscriptionController) {
    instance.checkSubscriptionController = checkSubscriptionController;
  }

  public static void injectUserPreferences(CredentialFormFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * The presenter is set like the other fields, with no ordering guarantee relative to them.
   */
  public static void injectPresenter(CredentialFormFragment instance,
      CredentialFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateTimeManager(CredentialFormFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
