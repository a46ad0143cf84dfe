/*
 * Binds a car sharing search layout's views into the typed fields of
 * FragmentCarSharingSearchBinding and keeps four included child bindings in step with it: the
 * toolbar, the expanded search form, the collapsed search form and the error container. Static
 * tables tell mapBindings which tagged views and included layouts go into which slot of a 12-entry
 * array. The second constructor casts those slots into the parent's fields, links the children and
 * ends with invalidateAll. The layout has no variables or observed fields, so a rebind only clears
 * this object's dirty flags and forwards executeBindings to each child in a fixed order.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class FragmentCarSharingSearchBindingImpl extends FragmentCarSharingSearchBinding  {

    /**
     * Describes the includes by parent slot. The toolbar layout is included inside the view at
     * slot 1 and its binding is stored at slot 4. Slot 3 holds both search form includes, stored
     * at slots 5 and 6. It uses the same count of 12 that the first constructor passes to
     * mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids found in the layout to slots 8 to 11, so these views get fixed array positions
     * without any binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar_content_layout"},
            new int[] {4},
            new int[] {fr.ixsator.product.R.layout.toolbar_content_layout});
        sIncludes.setIncludes(
            2,
            new String[] {"error_container"},
            new int[] {7},
            new int[] {fr.ixsator.product.R.layout.error_container});
        sIncludes.setIncludes(
            3,
            new String[] {"car_sharing_search_form_expanded_layout", "car_sharing_search_form_collapsed_layout"},
            new int[] {5, 6},
            new int[] {fr.ixsator.product.R.layout.car_sharing_search_form_expanded_layout,
                fr.ixsator.product.R.layout.car_sharing_search_form_collapsed_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnValidateForm, 8);
        sViewsWithIds.put(R.id.titleHeader, 9);
        sViewsWithIds.put(R.id.rvAroundMeItems, 10);
        sViewsWithIds.put(R.id.progressIndeterminateHorizontal, 11);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it. Under synchronized(this) it then holds one flag, 0x10, which is 1
     * shifted left by the local field count of 4 passed to the parent constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat searchForm;
    public final LinearLayout headerLayout;

    /**
     * Fills the slot array from the root view and hands it to the second constructor.
     */
    public FragmentCarSharingSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what mapBindings placed in that slot, or a ClassCastException is
        // thrown. Slot 0 is the root coordinator, and arguments follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 4
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (fr.ixsator.product.databinding.CarSharingSearchFormCollapsedLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (fr.ixsator.product.databinding.CarSharingSearchFormExpandedLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[4]
            );
        // Registers each included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.errorContainer);
        // Clears the lookup tag mapBindings relied on, now that the view is held in a field.
        this.rootCoordinator.setTag(null);
        this.searchForm = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.searchForm.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        setContainedBinding(this.layoutSearchFormCollapsed);
        this.layoutSearchForm.setTag(null);
        setContainedBinding(this.layoutSearchFormExpanded);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, after every field and child is set, because it dereferences all four
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        layoutSearchFormExpanded.invalidateAll();
        layoutSearchFormCollapsed.invalidateAll();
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchFormExpanded.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchFormCollapsed.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.layoutSearchFormExpanded);
        executeBindingsOn(this.layoutSearchFormCollapsed);
        executeBindingsOn(this.errorContainer);
    }

}
