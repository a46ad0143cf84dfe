/*
 * Holds final references to the views of one layout, set once by a subclass through the
 * constructor. It carries no variables or included bindings, and the local field count goes
 * unchanged to ViewDataBinding.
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

public abstract class FragmentSelectRoadEventTypeBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final FrameLayout secondFrameLayout;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final View placeholderView;
    public final AppCompatTextView textView;
    /**
     * Two frame layouts arrive: FragmentSelectRoadEventTypeBindingImpl passes the root, slot 0, as
     * frameLayout and slot 1 as secondFrameLayout, with textView from slot 4 last.
     */
    public FragmentSelectRoadEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppCompatImageView imageView, CardView cardView
        , FrameLayout secondFrameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView
        , View placeholderView, AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.secondFrameLayout = secondFrameLayout;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.textView = textView;
    }
}
