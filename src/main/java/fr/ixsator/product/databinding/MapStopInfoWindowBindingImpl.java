/*
 * Binds the stop info window layout, which includes an error container layout with its own
 * binding. The constructor resolves fifteen slots and registers the nested binding as contained.
 * Each lifecycle call then reaches both bindings. invalidateAll marks this binding dirty and
 * invalidates the child, executeBindings clears this binding's flag and runs the child's, and
 * hasPendingBindings reports true if either side is dirty.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

public class MapStopInfoWindowBindingImpl extends MapStopInfoWindowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Has fifteen entries, matching the binding array size passed to mapBindings.
        sIncludedLayouts =
            new ViewDataBinding.IncludedLayouts(15);
        // the error container layout is included inside view 1 as binding 2
        sIncludedLayouts.setIncludes(
            1, new String[] {"error_container"},
            new int[] {2}, new int[] {R.layout.error_container});

        // Id slots start at 3 because slots 0 and 1 are the tagged card and content layout and
        // slot 2 holds the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stopsList, 3);
        sViewsWithIds.put(R.id.mapInfoWindowVehicleProgressBar, 4);
        sViewsWithIds.put(R.id.mapStopInfoWindowHeaderLayout, 5);
        sViewsWithIds.put(R.id.stopIcon, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.departuresList, 8);
        sViewsWithIds.put(R.id.mapStopInfoWindowNameView, 9);
        sViewsWithIds.put(R.id.codeView, 10);
        sViewsWithIds.put(R.id.favoriteButtonIcon, 11);
        sViewsWithIds.put(R.id.updateTimeView, 12);
        sViewsWithIds.put(R.id.stopLikeButton, 13);
        sViewsWithIds.put(R.id.separatorView, 14);
    }
    /**
     * These hold slots 0 and 1. They are kept here because the parent class has no fields for
     * them.
     */
    public final CardView cardView;
    public final LinearLayout contentLayout;

    public MapStopInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    public MapStopInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count handed to ViewDataBinding. Slot order differs from
        // parameter order: slot 14, separatorView, is passed as rootView.
        super(bindingComponent, root, 1
            , (ErrorContainerBinding) bindings[2]
            , (View) bindings[7]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (LikeButtonView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (RecyclerView) bindings[8]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(errorContainer);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after clearing this binding's flag, so a single call updates
        // both.
        ViewDataBinding.executeBindingsOn(errorContainer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included layout counts as pending even when this binding's own flag is 0.
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 where the other bindings use 1; any nonzero value reads as pending. The child
            // is invalidated before the rebind is requested, so both are dirty when it runs.
            mDirtyFlags = 2;
        }
        errorContainer.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
