/*
 * Holds public final references to the 24 bound parts of a layout: a root CoordinatorLayout, a
 * NestedScrollView, a SwipeRefreshLayout, a RecyclerView, three ConstraintLayouts, buttons, image
 * and text views, a FrameLayout, a separator View and the binding of an included error layout. The
 * constructor passes the binding component, root and watched-field count to ViewDataBinding, then
 * copies each argument into the field of the same name. FragmentByTripResultBindingImpl fills
 * these arguments from a 24-slot array in an order that differs from the field order;
 * nestedScrollView, the first view parameter, comes from slot 21.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentByTripResultBinding extends ViewDataBinding {
    public final NestedScrollView nestedScrollView;

    /**
     * Filled from the view whose id is separatorView, slot 18.
     */
    public final View view1;

    public final LinearLayoutCompat linearLayoutCompat;

    public final AppCompatButton button1;

    public final LinearLayout linearLayout1;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final ConstraintLayout constraintLayout1;

    public final AppCompatButton button2;

    public final LinearLayout linearLayout2;

    public final AppCompatImageView imageView4;

    /**
     * Binding of the error_container include, slot 2 inside constraintLayout2. The Impl watches it
     * as local field 0 and passes invalidation and execution on to it.
     */
    public final ErrorContainerBinding errorContainer;

    public final ConstraintLayout constraintLayout2;

    public final RecyclerView recyclerView;

    /**
     * The root view, slot 0, even though it comes late in the parameter list.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatTextView textView1;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    /**
     * A FrameLayout filled from the view whose id is byTripResultFrameLayout, slot 23.
     */
    public final FrameLayout mapFragment;

    public final ConstraintLayout constraintLayout3;

    /**
     * Filled from the view whose id is iconImageThree, slot 15.
     */
    public final AppCompatImageView imageView5;

    /**
     * Filled from the view whose id is toolbarBackPressView, slot 12.
     */
    public final AppCompatImageView imageView6;

    /**
     * Several neighbouring parameters share a type, such as the six AppCompatImageViews, so a swap
     * in the Impl's argument list wires the wrong view with no error.
     */
    public FragmentByTripResultBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView,
            View view1, LinearLayoutCompat linearLayoutCompat, AppCompatButton button1, LinearLayout linearLayout1,
            AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, ConstraintLayout constraintLayout1,
            AppCompatButton button2, LinearLayout linearLayout2, AppCompatImageView imageView4, ErrorContainerBinding errorContainer,
            ConstraintLayout constraintLayout2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, AppCompatTextView textView1,
            SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textView2, AppCompatTextView textView3, FrameLayout mapFragment,
            ConstraintLayout constraintLayout3, AppCompatImageView imageView5, AppCompatImageView imageView6) {
        // The Impl passes 1, the one watched field for errorContainer.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.view1 = view1;
        this.linearLayoutCompat = linearLayoutCompat;
        this.button1 = button1;
        this.linearLayout1 = linearLayout1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.constraintLayout1 = constraintLayout1;
        this.button2 = button2;
        this.linearLayout2 = linearLayout2;
        this.imageView4 = imageView4;
        this.errorContainer = errorContainer;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.textView1 = textView1;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.mapFragment = mapFragment;
        this.constraintLayout3 = constraintLayout3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
    }
}
