/*
 * Holds final references to the six views of the cgu layout: two buttons, an icon and three text
 * views, each set once by the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountMobilityCguBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cguAcceptButton;

  @NonNull
  public final AppCompatTextView cguDescription;

  @NonNull
  public final AppCompatButton cguDeclineButton;

  @NonNull
  public final AppCompatImageView cguIcon;

  @NonNull
  public final AppCompatTextView cguFooter;

  @NonNull
  public final AppCompatTextView cguTitle;

  /**
   * Parameters follow a different order from the field declarations and are matched only by
   * position. Swapping the two AppCompatButton arguments, or any two text views, would still
   * compile but bind the wrong view.
   */
  public FragmentAccountMobilityCguBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cguAcceptButton, AppCompatTextView cguTitle,
      AppCompatImageView cguIcon, AppCompatTextView cguDescription,
      AppCompatButton cguDeclineButton, AppCompatTextView cguFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cguAcceptButton = cguAcceptButton;
    this.cguTitle = cguTitle;
    this.cguIcon = cguIcon;
    this.cguDescription = cguDescription;
    this.cguDeclineButton = cguDeclineButton;
    this.cguFooter = cguFooter;
  }
}
