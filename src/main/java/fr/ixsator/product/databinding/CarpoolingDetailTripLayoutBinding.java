/*
 * Gives typed, final access to a carpooling trip detail layout: its steps container, departure and
 * arrival texts, action button and passenger RecyclerView, plus tripSteps, the binding of an
 * included steps layout.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CarpoolingDetailTripLayoutBinding extends ViewDataBinding {
    /**
     * This is a binding rather than a view, so the included layout's views are reached through it,
     * for example tripSteps.startText.
     */
    public final CarpoolingTripStepsBinding tripSteps;
    public final LinearLayoutCompat stepsContainer;
    public final AppCompatTextView departureText;
    public final AppCompatTextView arrivalText;
    public final AppCompatButton actionButton;
    public final RecyclerView passengerList;

    /**
     * Arguments follow field order; departureText and arrivalText share a type, so swapping them
     * still compiles.
     */
    public CarpoolingDetailTripLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CarpoolingTripStepsBinding tripSteps,
            LinearLayoutCompat stepsContainer, AppCompatTextView departureText,
            AppCompatTextView arrivalText, AppCompatButton actionButton, RecyclerView passengerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tripSteps = tripSteps;
        this.stepsContainer = stepsContainer;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.actionButton = actionButton;
        this.passengerList = passengerList;
    }
}
