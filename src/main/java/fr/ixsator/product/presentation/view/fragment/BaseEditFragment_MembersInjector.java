/*
 * Sets the drawable provider, click-listener factory, adapter factory, navigator and string
 * formatter on a BaseEditFragment. Each static setter assigns one field directly. Because the
 * parameter type is BaseEditFragment, an instance of any subclass receives the same fields.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class BaseEditFragment_MembersInjector implements MembersInjector<BaseEditFragment> {
  public static void setDrawableProvider(BaseEditFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setClickListenerFactory(BaseEditFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setAdapterFactory(BaseEditFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * This setter takes a Navigator, not the FragmentNavigator that BaseFragment's injector sets.
   * The two are distinct types with separate setters.
   */
  public static void setNavigator(BaseEditFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setStringFormatter(BaseEditFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
