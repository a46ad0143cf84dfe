/*
 * Holds public final references to the widgets of a layout built from three matching sections,
 * each made of a Group, a title TextView and a RecyclerView. It also holds an icon, a progress
 * bar, a buttons layout, a toolbar layout and two included bindings. Every field is set once by
 * the constructor from values a subclass located. The parameters run section by section, first to
 * third, which differs from the field order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBuyTicketsBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttonsLayout;
    public final ErrorContainerBinding errorContainer;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references, so each
     * section can be shown or hidden as a unit.
     */
    public final Group firstGroup;
    public final RecyclerView firstRecyclerView;
    public final TextView firstTitleView;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final Group secondGroup;
    public final RecyclerView secondRecyclerView;
    public final TextView secondTitleView;
    public final ToolbarContentLayoutBinding toolbarContent;
    public final LinearLayout toolbarLayout;
    public final Group thirdGroup;
    public final RecyclerView thirdRecyclerView;
    public final TextView thirdTitleView;

    /**
     * The three sections share the same three types, so swapping the first and second section's
     * arguments compiles yet wires the wrong views. Only the position tells them apart.
     */
    public FragmentBuyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout toolbarLayout
            , ErrorContainerBinding errorContainer
            , Group firstGroup
            , TextView firstTitleView
            , ImageView iconView
            , RecyclerView firstRecyclerView
            , ProgressBar progressBar
            , Group secondGroup
            , TextView secondTitleView
            , RecyclerView secondRecyclerView
            , Group thirdGroup
            , TextView thirdTitleView
            , RecyclerView thirdRecyclerView
            , LinearLayoutCompat buttonsLayout
            , ToolbarContentLayoutBinding toolbarContent
    ) {
        // The local field count goes to ViewDataBinding first; the fields are then assigned in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.errorContainer = errorContainer;
        this.firstGroup = firstGroup;
        this.firstTitleView = firstTitleView;
        this.iconView = iconView;
        this.firstRecyclerView = firstRecyclerView;
        this.progressBar = progressBar;
        this.secondGroup = secondGroup;
        this.secondTitleView = secondTitleView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdGroup = thirdGroup;
        this.thirdTitleView = thirdTitleView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.buttonsLayout = buttonsLayout;
        this.toolbarContent = toolbarContent;
    }
}
