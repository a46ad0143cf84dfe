/*
 * Holds typed references to the views of the car-sharing PIN code list item: its ConstraintLayout
 * root, an icon on each side and a title text. A subclass locates the views and passes them to the
 * constructor, after which they never change.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountPinCodeCarSharingItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView titleText;

  public AccountPinCodeCarSharingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatTextView titleText) {
    // Base setup runs before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }
}
