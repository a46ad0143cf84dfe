/*
 * Gives typed, final access to a trip steps layout's start and end icons, start and end texts and
 * a divider; the carpooling trip detail binding holds one of these as tripSteps.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarpoolingTripStepsBinding extends ViewDataBinding {
    public final AppCompatImageView startIcon;
    public final AppCompatTextView startText;
    public final AppCompatImageView endIcon;
    public final AppCompatTextView endText;
    public final View divider;

    /**
     * Arguments follow field order; startText and endText share a type, as do the two icons, so a
     * swapped pair still compiles.
     */
    public CarpoolingTripStepsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView startIcon, AppCompatTextView startText,
            AppCompatImageView endIcon, AppCompatTextView endText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.startText = startText;
        this.endIcon = endIcon;
        this.endText = endText;
        this.divider = divider;
    }
}
