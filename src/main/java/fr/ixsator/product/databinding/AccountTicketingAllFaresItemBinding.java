/*
 * Holds typed references to the views of the all-fares list item: its ConstraintLayout root, one
 * icon and a title text, passed in by a subclass and never changed afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountTicketingAllFaresItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public AccountTicketingAllFaresItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView icon,
      AppCompatTextView titleText) {
    // Base setup runs before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
  }
}
