/*
 * Gives typed access to a credits screen: a title, a logo image, body text, an action button and
 * the binding of an included toolbar layout. The constructor stores each argument in a final field
 * in the order given, and the subclass's casts must follow that order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreditsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ToolbarContentLayoutBinding toolbar;

  public FragmentCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleText, ImageView logoImage, TextView bodyText,
      ToolbarContentLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
  }
}
