/*
 * Holds typed references to the views of the account credentials form: three text inputs, each
 * with its TextInputLayout wrapper, plus a card, two labels and a footer text. A subclass locates
 * the views and passes them to the constructor, after which the fields never change.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class AccountCredentialsFormContentBinding extends ViewDataBinding {

  /**
   * The implementation fills this with the view whose id is emailEditText.
   */
  public final ClearFocusEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final CardView card;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final ClearFocusEditText secondInput;

  public final TextInputLayout secondInputLayout;

  /**
   * The implementation fills this with the view whose id is passwordEditText, and thirdInputLayout
   * with the one whose id is inputHelper.
   */
  public final ClearFocusEditText thirdInput;

  public final TextInputLayout thirdInputLayout;

  /**
   * The implementation fills this with the view whose id is
   * accountCredentialsFormContentTitleView.
   */
  public final AppCompatTextView footerText;

  public AccountCredentialsFormContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearFocusEditText firstInput, TextInputLayout firstInputLayout,
      CardView card, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      ClearFocusEditText secondInput, TextInputLayout secondInputLayout,
      ClearFocusEditText thirdInput, TextInputLayout thirdInputLayout,
      AppCompatTextView footerText) {
    // The base ViewDataBinding receives the component, the root view and the count of observed
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.card = card;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.footerText = footerText;
  }
}
