/*
 * Holds final references to the views of one layout, set once by a subclass through the
 * constructor and exposed as public fields. The local field count is passed on unchanged to
 * ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectEquipmentTypeBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout constraintLayout;
    public final View placeholderView;
    /**
     * Argument order is not slot order: FragmentSelectEquipmentTypeBindingImpl passes the root,
     * slot 0, first and the recycler view from slot 6 fourth.
     */
    public FragmentSelectEquipmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppCompatImageView imageView, CardView cardView
        , RecyclerView recyclerView, FrameLayout frameContainer, ConstraintLayout constraintLayout
        , View placeholderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.constraintLayout = constraintLayout;
        this.placeholderView = placeholderView;
    }
}
