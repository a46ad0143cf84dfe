/*
 * Declares the views of a consumption-per-service item as public final fields, so callers reach
 * them by name: a card holding an icon, a title, a subtitle and a PriceView. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view as passed. Because the class is abstract, only a subclass constructor can supply the views.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;

public abstract class ConsumptionPerServiceItemBinding extends ViewDataBinding {
    public final PriceView priceView;

    public final CardView cardView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitleText;

    public ConsumptionPerServiceItemBinding(Object bindingComponent, View root, int localFieldCount
            , PriceView priceView
            , CardView cardView
            , AppCompatTextView titleText
            , AppCompatImageView icon
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceView = priceView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
}
