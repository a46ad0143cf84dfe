/*
 * Holds typed handles to the views of a trip fares details layout: two image views, two lists, a
 * custom price view, five text views and the root container. A concrete subclass finds them in the
 * inflated tree, and the constructor stores each once in a public final field. No nested bindings
 * are declared.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.PriceView;

public abstract class FragmentTripFaresDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatImageView infoIcon;

    public final RecyclerView recyclerView;

    public final RecyclerView detailsRecyclerView;

    public final AppCompatTextView textView;

    /**
     * Custom view type from the presentation package, held only as a reference.
     */
    public final PriceView priceView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    /**
     * Root container of the layout. The subclass fills it from slot 0 and clears its tag.
     */
    public final LinearLayout container;

    public final AppCompatTextView titleText;

    /**
     * Arguments are stored in order. Two RecyclerView parameters and five AppCompatTextView ones
     * have the same types, so reordering them still compiles but swaps views.
     */
    public FragmentTripFaresDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                           AppCompatImageView imageView,
                                           AppCompatImageView infoIcon,
                                           RecyclerView recyclerView,
                                           RecyclerView detailsRecyclerView,
                                           AppCompatTextView textView,
                                           PriceView priceView,
                                           AppCompatTextView labelText,
                                           AppCompatTextView subtitleText,
                                           AppCompatTextView captionText,
                                           LinearLayout container,
                                           AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.infoIcon = infoIcon;
        this.recyclerView = recyclerView;
        this.detailsRecyclerView = detailsRecyclerView;
        this.textView = textView;
        this.priceView = priceView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.container = container;
        this.titleText = titleText;
    }
}
