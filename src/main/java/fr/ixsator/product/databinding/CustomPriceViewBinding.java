/*
 * Declares the five views of the custom price display as public final fields: the price layout and
 * its integer, decimal, symbol and currency texts. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each view as passed.
 * CustomPriceViewBindingImpl supplies the views from its mapped array.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPriceViewBinding extends ViewDataBinding {
    public final AppCompatTextView integerText;

    public final AppCompatTextView decimalText;

    public final ConstraintLayout priceLayout;

    public final AppCompatTextView currencyText;

    public final AppCompatTextView symbolText;

    public CustomPriceViewBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView integerText
            , AppCompatTextView decimalText
            , ConstraintLayout priceLayout
            , AppCompatTextView currencyText
            , AppCompatTextView symbolText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.integerText = integerText;
        this.decimalText = decimalText;
        this.priceLayout = priceLayout;
        this.currencyText = currencyText;
        this.symbolText = symbolText;
    }
}
