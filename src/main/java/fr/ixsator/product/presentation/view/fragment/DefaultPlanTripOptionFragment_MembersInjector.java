/*
 * Injects nine collaborators into a DefaultPlanTripOptionFragment. They are its presenter, user
 * preferences, the adapter, click-listener and seek-bar listener factories, the animation and
 * colour helpers, a unit converter and a plan-trip preference. Each static setter assigns one
 * field directly, with no checks and no required order, so a later call overwrites an earlier
 * value.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.DefaultPlanTripOptionPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class DefaultPlanTripOptionFragment_MembersInjector implements MembersInjector<DefaultPlanTripOptionFragment> {
  /**
   * The parameter type is DefaultPlanTripOptionPresenter, so this fragment's presenter field
   * cannot take the presenters injected into other fragments.
   */
  public static void setPresenter(DefaultPlanTripOptionFragment instance,
      DefaultPlanTripOptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setUserPreferences(DefaultPlanTripOptionFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setAdapterFactory(DefaultPlanTripOptionFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * The animation manager is only stored here; no animation starts because of this call.
   */
  public static void setAnimationManager(DefaultPlanTripOptionFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void setClickListenerFactory(DefaultPlanTripOptionFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * ColorProvider is a presentation resources type, from the same package as the DrawableProvider
   * injected into other fragments.
   */
  public static void setColorProvider(DefaultPlanTripOptionFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * The setter and field are named seekBarFactory though the type is SeekBarListenerFactory, so
   * callers must use the name as written.
   */
  public static void setSeekBarFactory(DefaultPlanTripOptionFragment instance,
      SeekBarListenerFactory seekBarFactory) {
    instance.seekBarFactory = seekBarFactory;
  }

  /**
   * This is the same DeviceIndependentConverter type that is injected into AroundMeFragment,
   * stored here in this fragment's own field.
   */
  public static void setDeviceIndependentConverter(DefaultPlanTripOptionFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  /**
   * PlanTripPreference is imported from fr.ixsator.product.data, unlike the domain-layer types
   * beside it. This ties the fragment to that package.
   */
  public static void setPlanTripPreference(DefaultPlanTripOptionFragment instance,
      PlanTripPreference planTripPreference) {
    // Overwrites any previous preference object, and a null argument is stored as is.
    instance.planTripPreference = planTripPreference;
  }
}
