/*
 * Fills the privacy settings screen's handles from a 4-slot view array and keeps its single
 * included layout, the toolbar, in the same rebind cycle. The constructor links the toolbar as a
 * child and calls invalidateAll. executeBindings clears the flag, then runs the toolbar binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacySettingsBindingImpl extends FragmentPrivacySettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the toolbar include at 1, and the switch and title at 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_content_layout"},
                new int[]{1},
                new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacySwitch, 2);
        sViewsWithIds.put(R.id.privacySettingsTitleView, 3);
    }

    /**
     * Holds slot 0, which the base class does not declare. Its mapping tag is cleared right after.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves bit 0x1, so the invalidate marker here is 0x2, not the 0x4 used
        // on screens with two.
        super(bindingComponent, root, 1,
                (TextView) bindings[3]
                , (Switch) bindings[2]
                , (ToolbarContentLayoutBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resetting the child here makes a single invalidateAll refresh the toolbar as well.
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is one child to check, so the result is true if either level is dirty.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarContent);
    }
}
