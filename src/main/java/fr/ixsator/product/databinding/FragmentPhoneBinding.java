/*
 * Declares typed handles for a phone number entry screen: a country code picker, a phone edit text
 * inside a TextInputLayout, a submit button, a title and a card. It also holds child bindings for
 * the toolbar and a loading overlay. The concrete subclass supplies each handle from its mapped
 * array, and the base ViewDataBinding takes the root and local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentPhoneBinding extends ViewDataBinding {

    public final com.hbb20.CountryCodePicker countryCodePicker;

    /**
     * A child binding for an included layout, not a view, so its views are reached through it.
     */
    public final LoadingOverlayBinding loadingOverlay;

    public final CardView cardView;

    public final ClearFocusEditText phoneEditText;

    public final TextInputLayout inputLayout;

    public final AppCompatButton submitButton;

    public final TextView titleView;

    /**
     * Also a child binding, for the included toolbar layout.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hbb20.CountryCodePicker countryCodePicker, LoadingOverlayBinding loadingOverlay, CardView cardView, ClearFocusEditText phoneEditText, TextInputLayout inputLayout, AppCompatButton submitButton, TextView titleView, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.loadingOverlay = loadingOverlay;
        this.cardView = cardView;
        this.phoneEditText = phoneEditText;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.toolbarContent = toolbarContent;
    }
}
