/*
 * Builds the invoices screen binding. Static tables place a toolbar and an error panel as includes
 * and name five more views by id. The constructor maps the tree into ten slots, passes them to the
 * superclass, links the two nested bindings and requests the first bind. The class sets no values
 * itself, and its dirty bit only records that a full refresh is due. Each lifecycle call is
 * forwarded to the toolbar first and the error panel second.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyInvoicesBindingImpl extends FragmentMyInvoicesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The error panel is included inside slot 2, the content layout, and lands in slot 4; the
        // toolbar sits in slot 1 and lands in slot 3. Slots 5 to 9 come from ids, so ten slots
        // cover indices 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"error_container"},
            new int[]{4}, new int[]{R.layout.error_container});
        sIncludes.setIncludes(1, new String[]{"toolbar_content_layout"},
            new int[]{3}, new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingIndicator, 5);
        sViewsWithIds.put(R.id.invoicesList, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.myInvoicesMessageText, 8);
        sViewsWithIds.put(R.id.pageProgress, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyInvoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMyInvoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, so the full-refresh bit set in invalidateAll is 1 << 2, that
        // is 0x4.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[3]
            );
        // The root coordinator and the two container layouts have their mapping tags reset to null
        // once their slots are known.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.errorContainer);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first so that an invalidation arriving while the children run is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
