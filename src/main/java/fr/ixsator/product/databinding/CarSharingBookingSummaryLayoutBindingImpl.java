/*
 * Connects thirteen identified child views and a ConstraintLayout root of one inflated layout to
 * binding fields; there are no expressions to evaluate. mapBindings() walks the root's view tree
 * into a 14-slot array, using sViewsWithIds to place each id at its slot, and the second
 * constructor hands those slots to the superclass by position. mDirtyFlags is the only mutable
 * state. invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarSharingBookingSummaryLayoutBindingImpl extends CarSharingBookingSummaryLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Every value must stay below
     * the size 14 passed to mapBindings(), so adding a view at slot 14 also means raising that
     * size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.noteView, 1);
        sViewsWithIds.put(R.id.footerView, 2);
        sViewsWithIds.put(R.id.statusIcon, 3);
        sViewsWithIds.put(R.id.carSharingBookingSummaryPriceGuideline, 4);
        sViewsWithIds.put(R.id.rightLabel, 5);
        sViewsWithIds.put(R.id.infoView, 6);
        sViewsWithIds.put(R.id.carSharingBookingSummaryLayoutIconView2, 7);
        sViewsWithIds.put(R.id.carSharingBookingSummaryLayoutDetailView, 8);
        sViewsWithIds.put(R.id.iconView, 9);
        sViewsWithIds.put(R.id.carSharingBookingSummaryLayoutPriceView, 10);
        sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutSubtitleView, 11);
        sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutProgressBar, 12);
        sViewsWithIds.put(R.id.carSharingBookingSummaryEditableLayoutTitleView, 13);
    }
    /**
     * Starts at -1 so every bit reads dirty. The invalidateAll() call at the end of the constructor replaces
     * it with 1, and only executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public CarSharingBookingSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CarSharingBookingSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so nothing observable is bound. The casts pick slots by
        // index, not by declaration order: the first argument is bindings[9], the slot registered
        // for R.id.iconView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is absent from sViewsWithIds because it holds the root view, which is cast here
        // to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag() attaches this binding to root so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view is written here.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
