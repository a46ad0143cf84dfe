/*
 * Static setters used by Dagger members injection for MainActivity. Each one writes one dependency
 * directly into a package-visible field of the given activity, with no null check. The setters
 * touch distinct fields and share no state, so they can run in any order. These fields are
 * separate from those that BaseActivity_MembersInjector fills on the same object. drawableProvider
 * and clickListenerFactory therefore go to MainActivity's own fields here.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.presentation.controller.TripTrackingController;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.MainPresenter;
import fr.ixsator.product.presentation.view.activity.specificbehavior.MainActivitySpecificBehavior;
import fr.ixsator.product.presentation.view.fragment.ticketing.OfflineValidationReceiver;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The MainPresenter goes to MainActivity's own presenter field, which is distinct from
   * BaseActivity's basePresenter.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(MainActivity instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectNewLocationProvider(MainActivity instance,
      NewLocationProvider newLocationProvider) {
    instance.newLocationProvider = newLocationProvider;
  }

  /**
   * The parameter is named EShopPreferences but the target field is eShopPreferences. Renaming
   * either side must keep this assignment pointing at the lowercase field.
   */
  public static void injectEShopPreferences(MainActivity instance,
      EShopPreferences EShopPreferences) {
    instance.eShopPreferences = EShopPreferences;
  }

  public static void injectTripTrackingController(MainActivity instance,
      TripTrackingController tripTrackingController) {
    instance.tripTrackingController = tripTrackingController;
  }

  public static void injectClickListenerFactory(MainActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectConnectivityMonitor(MainActivity instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  public static void injectEventTracker(MainActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectFragmentNavigator(MainActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectJsonParser(MainActivity instance, JsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }

  /**
   * The field type is the MainActivitySpecificBehavior interface, so any implementation, such as
   * the one built by MainActivitySpecificBehaviorImpl_Factory, can be stored.
   */
  public static void injectMainActivitySpecificBehavior(MainActivity instance,
      MainActivitySpecificBehavior mainActivitySpecificBehavior) {
    instance.mainActivitySpecificBehavior = mainActivitySpecificBehavior;
  }

  public static void injectOfflineValidationReceiver(MainActivity instance,
      OfflineValidationReceiver offlineValidationReceiver) {
    instance.offlineValidationReceiver = offlineValidationReceiver;
  }

  public static void injectNfcController(MainActivity instance, NFCController nfcController) {
    instance.nfcController = nfcController;
  }
}
