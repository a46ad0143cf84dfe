/*
 * Holds typed references to the views of the orders history list item: an icon, its
 * ConstraintLayout root and a title text, passed in by a subclass and never changed afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountTicketingOrdersHistoryItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public AccountTicketingOrdersHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ConstraintLayout rootLayout,
      AppCompatTextView titleText) {
    // The constructor takes the icon before the root, so callers must keep that argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
