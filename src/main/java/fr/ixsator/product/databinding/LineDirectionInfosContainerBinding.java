/*
 * Holds typed references to the views of a line-direction info layout so callers can reach them
 * directly. The abstract class only stores the six views handed to its constructor. A concrete
 * subclass supplies those views after mapping the inflated hierarchy.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView;

public abstract class LineDirectionInfosContainerBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final MacaroonView macaroonView;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding first, then
     * stores each view. The fields are final, so every reference stays fixed for the life of the
     * binding.
     */
    public LineDirectionInfosContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout rootLayout, AppCompatTextView leftTextView, AppCompatTextView rightTextView, AppCompatTextView centerTextView,
                                                 AppCompatImageView iconView, MacaroonView macaroonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.centerTextView = centerTextView;
        this.iconView = iconView;
        this.macaroonView = macaroonView;
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView leftTextView;

    public final AppCompatTextView rightTextView;

    public final AppCompatTextView centerTextView;
}
