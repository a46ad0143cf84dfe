/*
 * Holds a typed reference to one TextView of a data-binding layout; subclasses locate the view and
 * pass it in once the ViewDataBinding superclass has been set up.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OngoingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public OngoingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
