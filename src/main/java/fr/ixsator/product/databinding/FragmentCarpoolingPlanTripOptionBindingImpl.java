/*
 * Creates the carpooling trip option binding from an inflated root. mapBindings fills a 9-slot
 * array: the root layout at slot 0, the included toolbar binding at slot 1 and seven id-matched
 * views at slots 2 to 8. The second constructor casts these into the parent's fields and links the
 * toolbar child, so invalidation, pending checks and execution each cover this object and that one
 * child. No variables or observed fields exist, so executeBindings only clears flags and runs the
 * toolbar's bindings.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.tenbis.library.R;

public class FragmentCarpoolingPlanTripOptionBindingImpl extends FragmentCarpoolingPlanTripOptionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits directly in the root at slot 0, and its binding goes to slot 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_content_layout"},
            new int[] {1},
            new int[] {fr.ixsator.product.R.layout.toolbar_content_layout});
        // These ids resolve through the R class imported above, while the include's layout id
        // names the product's R in full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.carpoolingPlanTripOptionPriceText, 3);
        sViewsWithIds.put(R.id.carpoolingPlanTripOptionDateText, 4);
        sViewsWithIds.put(R.id.taxi_options_english_speaking_checkbox, 5);
        sViewsWithIds.put(R.id.departureText, 6);
        sViewsWithIds.put(R.id.arrivalText, 7);
        sViewsWithIds.put(R.id.messageInput, 8);
    }
    /**
     * All bits are set until invalidateAll narrows it to 0x2, which is 1 << 1 for the one local
     * field passed to super.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view at slot 0, typed as LinearLayoutCompat; the cast fails if the layout root is
     * any other type.
     */
    public final LinearLayoutCompat rootLayout;

    public FragmentCarpoolingPlanTripOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCarpoolingPlanTripOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in parameter order; the slot numbers come from sViewsWithIds and
        // sIncludes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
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
        executeBindingsOn(this.toolbarContent);
    }

}
