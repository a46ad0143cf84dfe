/*
 * Declares typed references for the around-me e-shop layout. It holds sixteen fields: layouts,
 * texts, images, a progress bar, a list, a map FrameLayout, and four child bindings for the error
 * container, e-shop info, item-type header and map-info container. An implementing subclass
 * resolves each reference from the inflated view tree and passes it positionally to the
 * constructor, which stores it in a final field. Views inside the four included layouts are
 * reached through their child bindings.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAroundMeEShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Child binding for the included error container. Its views are reached through it.
     */
    @NonNull
    public final fr.ixsator.product.databinding.ErrorContainerBinding errorContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Child binding for the included e-shop info layout.
     */
    @NonNull
    public final fr.ixsator.product.databinding.AroundMeEShopInfoBinding eShopInfo;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    /**
     * Child binding for the included item-type header.
     */
    @NonNull
    public final fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding itemTypeHeader;
    /**
     * Child binding for the included map-info container.
     */
    @NonNull
    public final fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    /**
     * Sixteen positional parameters, each assigned to the field of the same name. Reordering them
     * would silently swap views of the same type, such as textView and textView2.
     */
    public FragmentAroundMeEShopBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , fr.ixsator.product.databinding.ErrorContainerBinding errorContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView textView
        , fr.ixsator.product.databinding.AroundMeEShopInfoBinding eShopInfo
        , android.widget.LinearLayout linearLayout2
        , fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding itemTypeHeader
        , fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatTextView textView2
        , android.widget.LinearLayout linearLayout3
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatImageView imageView2
    ) {
        // ViewDataBinding keeps the component, the root and the local field count before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.errorContainer = errorContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.textView = textView;
        this.eShopInfo = eShopInfo;
        this.linearLayout2 = linearLayout2;
        this.itemTypeHeader = itemTypeHeader;
        this.mapInfoContainer = mapInfoContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.textView2 = textView2;
        this.linearLayout3 = linearLayout3;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
    }

}
