/*
 * Abstract binding for the subscription service layout that holds final references to a
 * FrameLayout, a subscribe button and the bindings of two included layouts, the loading overlay
 * and the toolbar content.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubscriptionServiceBinding extends ViewDataBinding {

  public final LoadingOverlayBinding loadingOverlay;

  public final FrameLayout contentFrame;

  public final ToolbarContentLayoutBinding toolbarContent;

  public final AppCompatButton subscribeButton;

  /**
   * An implementing constructor must pass its casts in this same parameter order, because each
   * argument is assigned to its field purely by position.
   */
  public FragmentSubscriptionServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, fr.ixsator.product.databinding.LoadingOverlayBinding loadingOverlay,
      android.widget.FrameLayout contentFrame,
      fr.ixsator.product.databinding.ToolbarContentLayoutBinding toolbarContent,
      androidx.appcompat.widget.AppCompatButton subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.contentFrame = contentFrame;
    this.toolbarContent = toolbarContent;
    this.subscribeButton = subscribeButton;
  }
}
