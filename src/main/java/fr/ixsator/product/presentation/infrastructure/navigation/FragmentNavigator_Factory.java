/*
 * Supplies FragmentNavigator objects that pair a StackFragmentController with a
 * FragmentNavigationSpecificBehavior, both taken from stored providers each time get runs.
 */
package fr.ixsator.product.presentation.infrastructure.navigation;

import fr.ixsator.product.presentation.infrastructure.navigation.specificbehavior.FragmentNavigationSpecificBehavior;
import fr.ixsator.product.presentation.view.fragment.stack.StackFragmentController;

import javax.inject.Provider;

public final class FragmentNavigator_Factory implements Provider<FragmentNavigator> {
  /**
   * Kept as providers so each navigator receives the controller and behavior current at get time,
   * not those present when this factory was made.
   */
  public final Provider<StackFragmentController> controllerProvider;

  public final Provider<FragmentNavigationSpecificBehavior> behaviorProvider;

  public FragmentNavigator_Factory(Provider<StackFragmentController> controllerProvider,
      Provider<FragmentNavigationSpecificBehavior> behaviorProvider) {
    this.controllerProvider = controllerProvider;
    this.behaviorProvider = behaviorProvider;
  }

  @Override
  public FragmentNavigator get() {
    // The controller is fetched before the behavior, and each call returns a separate
    // FragmentNavigator.
    return newInstance(controllerProvider.get(), behaviorProvider.get());
  }

  public static FragmentNavigator_Factory create(Provider<StackFragmentController> controllerProvider,
      Provider<FragmentNavigationSpecificBehavior> behaviorProvider) {
    return new FragmentNavigator_Factory(controllerProvider, behaviorProvider);
  }

  public static FragmentNavigator newInstance(StackFragmentController controller,
      FragmentNavigationSpecificBehavior behavior) {
    return new FragmentNavigator(controller, behavior);
  }
}
