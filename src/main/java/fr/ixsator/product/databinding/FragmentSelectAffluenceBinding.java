/*
 * Holds final references to the views of one layout, each set once by a subclass through the
 * constructor. The local field count goes straight to ViewDataBinding, which sizes its per-field
 * observer array by it.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectAffluenceBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout constraintLayout;
    public final View placeholderView;
    public final AppCompatTextView textView;
    /**
     * Arguments follow this order, not slot order: FragmentSelectAffluenceBindingImpl passes slot
     * 7 first as recyclerView and the root, slot 0, second as frameLayout.
     */
    public FragmentSelectAffluenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, FrameLayout frameLayout, AppCompatImageView imageView
        , CardView cardView, FrameLayout frameContainer, ConstraintLayout constraintLayout
        , View placeholderView, AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.constraintLayout = constraintLayout;
        this.placeholderView = placeholderView;
        this.textView = textView;
    }
}
