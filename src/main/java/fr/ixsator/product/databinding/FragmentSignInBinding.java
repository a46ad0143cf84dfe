/*
 * Abstract binding for the sign-in layout that holds final references to its fifteen views:
 * buttons, text views, two ClearFocusEditText inputs, a TextInputLayout, two progress bars and the
 * layouts around them. FragmentSignInBindingImpl fills every field from the array that mapBindings
 * produces. The layout includes no other layouts, so every field is a plain view.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentSignInBinding extends ViewDataBinding {

  /**
   * Taken from bindings[12], the view with id signInActionButton.
   */
  public final AppCompatButton actionButton;

  /**
   * Taken from bindings[2]; passwordEditText comes from bindings[4], with the TextInputLayout at
   * bindings[3] between them.
   */
  public final ClearFocusEditText emailEditText;

  public final AppCompatButton primaryButton;

  public final AppCompatTextView primaryText;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView secondaryText;

  public final ProgressBar primaryProgressBar;

  public final AppCompatButton tertiaryButton;

  public final ProgressBar secondaryProgressBar;

  public final LinearLayoutCompat optionsLayout;

  public final AppCompatTextView infoText;

  public final ClearFocusEditText passwordEditText;

  public final TextInputLayout inputHelper;

  public final LinearLayout formLayout;

  /**
   * The root view at bindings[0]. It has no entry in sViewsWithIds, so mapBindings finds it
   * through its tag, which the Impl clears afterwards.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * Parameters run in field order, not slot order, so each cast in the Impl's constructor must sit
   * at the same position as its parameter here.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ClearFocusEditText emailEditText, AppCompatButton primaryButton,
      AppCompatTextView primaryText, AppCompatButton secondaryButton, AppCompatTextView secondaryText,
      ProgressBar primaryProgressBar, AppCompatButton tertiaryButton, ProgressBar secondaryProgressBar,
      LinearLayoutCompat optionsLayout, AppCompatTextView infoText, ClearFocusEditText passwordEditText,
      TextInputLayout inputHelper, LinearLayout formLayout, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emailEditText = emailEditText;
    this.primaryButton = primaryButton;
    this.primaryText = primaryText;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.primaryProgressBar = primaryProgressBar;
    this.tertiaryButton = tertiaryButton;
    this.secondaryProgressBar = secondaryProgressBar;
    this.optionsLayout = optionsLayout;
    this.infoText = infoText;
    this.passwordEditText = passwordEditText;
    this.inputHelper = inputHelper;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
  }
}
