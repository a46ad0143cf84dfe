/*
 * Exposes the views of a personal-info form: three ClearFocusEditText fields, each with its
 * TextInputLayout wrapper, a RadioGroup with two RadioButtons, and the CardView that contains
 * them. A subclass finds the views and passes them to the constructor in a fixed order, and the
 * constructor stores each unchanged in a final field, so callers reach every view directly.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class PersonalInfoContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearFocusEditText firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final ClearFocusEditText secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final ClearFocusEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Only argument position tells same-typed views apart, so swapping secondInput and thirdInput,
   * or the two radio buttons, in a subclass call would still compile yet point the fields at the
   * wrong widgets.
   */
  public PersonalInfoContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearFocusEditText firstInput, TextInputLayout firstInputLayout,
      ClearFocusEditText secondInput, TextInputLayout secondInputLayout,
      ClearFocusEditText thirdInput, TextInputLayout thirdInputLayout, CardView cardView,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.cardView = cardView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
  }
}
