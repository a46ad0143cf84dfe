/*
 * Gives typed access to a car-sharing station info window's views, mostly texts, icons and
 * separators, plus a RelativeLayout and a close icon. The constructor forwards the ViewDataBinding
 * arguments and stores eleven views in the order received, so a subclass must pass them
 * positionally. The compiler does not tell apart fields of the same type, such as the several
 * AppCompatTextView ones.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MapCarSharingStationInfoWindowBinding extends ViewDataBinding {

    public final View topSeparator;
    public final AppCompatTextView nameView;
    public final AppCompatTextView addressView;
    public final AppCompatTextView availabilityView;
    public final AppCompatTextView priceView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView secondIconView;
    public final AppCompatTextView descriptionView;
    public final View bottomSeparator;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView closeIcon;

    /**
     * In the subclass, rootLayout is filled from slot 4, while the top ConstraintLayout in slot 0
     * is held separately by that subclass.
     */
    public MapCarSharingStationInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    View topSeparator, AppCompatTextView nameView, AppCompatTextView addressView,
                                                    AppCompatTextView availabilityView, AppCompatTextView priceView, AppCompatImageView iconView,
                                                    AppCompatImageView secondIconView, AppCompatTextView descriptionView, View bottomSeparator,
                                                    RelativeLayout rootLayout, AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSeparator = topSeparator;
        this.nameView = nameView;
        this.addressView = addressView;
        this.availabilityView = availabilityView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.descriptionView = descriptionView;
        this.bottomSeparator = bottomSeparator;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
    }
}
