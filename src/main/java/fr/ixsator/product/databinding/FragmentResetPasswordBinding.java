/*
 * Abstract holder for one layout's form views, its included toolbar binding and its submit button,
 * each set once by a subclass constructor and exposed as a public final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final ClearFocusEditText editText;

  public final TextInputLayout inputLayout;

  public final CardView cardView;

  public final AppCompatTextView messageView;

  public final ToolbarContentLayoutBinding toolbarContent;

  public final AppCompatButton submitButton;

  public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, ClearFocusEditText editText,
      TextInputLayout inputLayout, CardView cardView, AppCompatTextView messageView,
      ToolbarContentLayoutBinding toolbarContent, AppCompatButton submitButton) {
    // The component, root and local field count go straight to ViewDataBinding, as Java requires
    // before any field is set; the seven references are then stored as given, so a null argument
    // only shows up when a caller uses that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.cardView = cardView;
    this.messageView = messageView;
    this.toolbarContent = toolbarContent;
    this.submitButton = submitButton;
  }
}
