/*
 * Builds the timetable screen binding from an inflated root. The static tables tell
 * ViewDataBinding.mapBindings which array slot each include and each view with an id goes into,
 * and the constructor casts those slots into the typed fields. invalidateAll marks everything
 * dirty and schedules a rebind. executeBindings clears the flags and passes the rebind on to the
 * two nested bindings. hasPendingBindings reports dirty while this object or either nested binding
 * is dirty.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;

public class FragmentTimeTableStopBindingImpl extends FragmentTimeTableStopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: the root is 0, the header container is 1, the two layouts
        // included inside slot 1 are 2 and 3, and the four views found by id are 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"change_date_container", "error_container"},
                new int[]{2, 3},
                new int[]{R.layout.change_date_container, R.layout.error_container}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_timetable, 4);
        sViewsWithIds.put(R.id.header_icon, 5);
        sViewsWithIds.put(R.id.recycler_view_timetable, 6);
        sViewsWithIds.put(R.id.progress_bar_timetable, 7);
    }

    public FragmentTimeTableStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as localFieldCount equals the number of nested bindings. The slot indices
        // here must agree with the tables above, or the casts throw ClassCastException.
        super(bindingComponent, root, 2,
                (ChangeDateContainerBinding) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[0],
                (ErrorContainerBinding) bindings[3],
                (RecyclerView) bindings[6],
                (ProgressBar) bindings[7]
        );
        setContainedBinding(changeDateContainer);
        // The header container has no id entry and is reached only through its slot. Clearing its
        // tag and the root's tag drops the markers mapBindings used to find them.
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        linearLayout.setTag(null);
        setContainedBinding(errorContainer);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTimeTableStopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout headerLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(changeDateContainer);
        executeBindingsOn(errorContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (changeDateContainer.hasPendingBindings()) return true;
        return errorContainer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the first bit above the two local-field bits 0 and 1. It marks the
            // whole binding as needing a rebind.
            mDirtyFlags = 0x4L;
        }
        changeDateContainer.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }
}
