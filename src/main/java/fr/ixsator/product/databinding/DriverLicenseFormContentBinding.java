/*
 * Declares the views of the driver licence form as public final fields. These are a help icon, a
 * title, number and name entries each with a TextInputLayout and container, a photo card, and
 * expiry, birth and issue rows each made of a container, a label and a switch. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores all
 * twenty arguments unchanged. DriverLicenseFormContentBindingImpl chooses which layout view fills
 * each field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class DriverLicenseFormContentBinding extends ViewDataBinding {
    /**
     * Holds the view with id pictureImage.
     */
    public final AppCompatImageView helpIcon;

    public final AppCompatTextView titleText;

    public final TextInputLayout numberInputLayout;

    /**
     * Holds slot 0, which is the root of the whole form.
     */
    public final ConstraintLayout numberContainer;

    public final ClearFocusEditText numberEditText;

    public final AppCompatImageView numberClearIcon;

    public final AppCompatTextView numberLabel;

    public final ConstraintLayout nameContainer;

    public final ClearFocusEditText nameEditText;

    public final TextInputLayout nameInputLayout;

    public final CardView photoCard;

    public final ConstraintLayout expiryContainer;

    /**
     * Holds the view with id driverLicenseFormContentExpiryLabel; expirySwitch holds
     * driverLicenseFormContentExpirySwitch.
     */
    public final AppCompatTextView expiryLabel;

    public final SwitchCompat expirySwitch;

    public final ConstraintLayout birthContainer;

    public final AppCompatTextView birthLabel;

    public final SwitchCompat birthSwitch;

    public final ConstraintLayout issueContainer;

    public final AppCompatTextView issueLabel;

    public final SwitchCompat issueSwitch;

    /**
     * Arguments are stored in declaration order without checks. The Impl's casts must follow this
     * same order, because swapping two arguments of the same type, such as two of the three
     * switches, would still compile but wire the wrong view.
     */
    public DriverLicenseFormContentBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView helpIcon
            , AppCompatTextView titleText
            , TextInputLayout numberInputLayout
            , ConstraintLayout numberContainer
            , ClearFocusEditText numberEditText
            , AppCompatImageView numberClearIcon
            , AppCompatTextView numberLabel
            , ConstraintLayout nameContainer
            , ClearFocusEditText nameEditText
            , TextInputLayout nameInputLayout
            , CardView photoCard
            , ConstraintLayout expiryContainer
            , AppCompatTextView expiryLabel
            , SwitchCompat expirySwitch
            , ConstraintLayout birthContainer
            , AppCompatTextView birthLabel
            , SwitchCompat birthSwitch
            , ConstraintLayout issueContainer
            , AppCompatTextView issueLabel
            , SwitchCompat issueSwitch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.helpIcon = helpIcon;
        this.titleText = titleText;
        this.numberInputLayout = numberInputLayout;
        this.numberContainer = numberContainer;
        this.numberEditText = numberEditText;
        this.numberClearIcon = numberClearIcon;
        this.numberLabel = numberLabel;
        this.nameContainer = nameContainer;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.photoCard = photoCard;
        this.expiryContainer = expiryContainer;
        this.expiryLabel = expiryLabel;
        this.expirySwitch = expirySwitch;
        this.birthContainer = birthContainer;
        this.birthLabel = birthLabel;
        this.birthSwitch = birthSwitch;
        this.issueContainer = issueContainer;
        this.issueLabel = issueLabel;
        this.issueSwitch = issueSwitch;
    }
}
