/*
 * Declares typed references for the around-me bottom-sheet layout: two lists, a status text, a
 * relative layout, a primary button, and the error-container and item-type-header child bindings.
 * An implementing subclass resolves each one from the inflated views and passes it positionally to
 * the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAroundMeBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    /**
     * Child binding for the included header layout. Its views are reached through it.
     */
    @NonNull
    public final fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding itemTypeHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    /**
     * Positional parameters, each assigned to the field of the same name, so a caller must keep
     * this order.
     */
    public FragmentAroundMeBottomSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
        , androidx.appcompat.widget.AppCompatTextView textView
        , android.widget.RelativeLayout relativeLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding itemTypeHeader
        , androidx.appcompat.widget.AppCompatButton button
    ) {
        // The base class stores the component, the root and the field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.errorContainer = errorContainer;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.recyclerView2 = recyclerView2;
        this.itemTypeHeader = itemTypeHeader;
        this.button = button;
    }

}
