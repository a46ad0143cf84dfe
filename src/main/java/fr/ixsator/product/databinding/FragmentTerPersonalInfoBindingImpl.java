/*
 * Fills a thirteen-slot object table for the personal-info screen and keeps its three included
 * bindings in step. Guided by the static tables, mapBindings places the root CoordinatorLayout,
 * two ConstraintLayout containers, the included bindings and seven id-only views. The
 * three-argument constructor casts them into the parent's fields, clears the container tags, links
 * each included binding and schedules a full rebind. invalidateAll, hasPendingBindings and
 * executeBindings then share one dirty word with the toolbar, informative and container bindings.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTerPersonalInfoBindingImpl extends FragmentTerPersonalInfoBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        // The toolbar and informative includes sit inside slot 1 and land in slots 3 and 4. The
        // next line puts the container include inside slot 2 at slot 5, so no include sits
        // directly in the root at slot 0.
        includedLayouts.setIncludes(1, new String[] {"toolbar_content_layout", "informative_layout"}, new int[] {3, 4}, new int[] {R.layout.toolbar_content_layout, R.layout.informative_layout});
        includedLayouts.setIncludes(2, new String[] {"personal_info_container_layout"}, new int[] {5}, new int[] {R.layout.personal_info_container_layout});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 6 to 12; the view with id emailEditText, at slot 11, becomes
        // emailAccountSearch.
        sViewsWithIds.put(R.id.terPersonalInfoContentLayout, 6);
        sViewsWithIds.put(R.id.terPersonalInfoProgressBar, 7);
        sViewsWithIds.put(R.id.terPersonalInfoScrollView, 8);
        sViewsWithIds.put(R.id.terPersonalInfoCardView, 9);
        sViewsWithIds.put(R.id.accountCredentialsFormContentFirstInputLayout, 10);
        sViewsWithIds.put(R.id.emailEditText, 11);
        sViewsWithIds.put(R.id.terPersonalInfoSubmitButton, 12);
    }

    public FragmentTerPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentTerPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves bits 0 to 2, one per included binding. Slot 1 is passed as rootLayout,
        // while the actual root view at slot 0 is passed as coordinatorLayout.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[9]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (fr.ixsator.product.databinding.PersonalInfoContainerLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (fr.ixsator.product.databinding.InformativeLayoutBinding) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[3]
            );
        setContainedBinding(this.containerLayout);
        this.formLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.informativeLayout);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children in the same order hasPendingBindings checks them.
        executeBindingsOn(toolbarContent);
        executeBindingsOn(informativeLayout);
        executeBindingsOn(containerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (informativeLayout.hasPendingBindings()) {
            return true;
        }
        if (containerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 << 3, the first bit past the three field bits.
            mDirtyFlags = 8;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them pending.
        toolbarContent.invalidateAll();
        informativeLayout.invalidateAll();
        containerLayout.invalidateAll();
        requestRebind();
    }
}
