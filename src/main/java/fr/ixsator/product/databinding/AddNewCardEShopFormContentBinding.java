/*
 * Keeps final references to the views of the add-card form: a card container, a title and
 * subtitle, two text inputs with their layouts, and a divider. The constructor passes the first
 * three arguments to the base binding and then stores each view once.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class AddNewCardEShopFormContentBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final ClearFocusEditText birthDateEditText;

  public final TextInputLayout firstInputLayout;

  public final ClearFocusEditText cardNumberEditText;

  public final TextInputLayout secondInputLayout;

  public final View dividerView;

  public AddNewCardEShopFormContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, ClearFocusEditText firstInput,
      TextInputLayout firstInputLayout, ClearFocusEditText secondInput,
      TextInputLayout secondInputLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // The argument named firstInput is stored as birthDateEditText, and on the next field
    // secondInput becomes cardNumberEditText, so callers reach the inputs only by these field
    // names.
    this.birthDateEditText = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.cardNumberEditText = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.dividerView = dividerView;
  }
}
