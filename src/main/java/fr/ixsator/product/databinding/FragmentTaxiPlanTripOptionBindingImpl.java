/*
 * Maps a nine-slot object table for the options screen and keeps the toolbar's included binding in
 * step. Ids come from the R class imported here. mapBindings places each object by the static
 * tables, then the three-argument constructor casts them into the parent's fields. A single dirty
 * word is set by invalidateAll and cleared by executeBindings, which then forwards to the toolbar
 * binding.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tenbis.library.R;

public class FragmentTaxiPlanTripOptionBindingImpl extends FragmentTaxiPlanTripOptionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        // The toolbar include sits inside the root at slot 0 and its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {1}, new int[] {R.layout.toolbar_content_layout});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 2 to 8.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.carpoolingPlanTripOptionPriceText, 3);
        sViewsWithIds.put(R.id.carpoolingPlanTripOptionDateText, 4);
        sViewsWithIds.put(R.id.taxi_options_english_speaking_checkbox, 5);
        sViewsWithIds.put(R.id.departureText, 6);
        sViewsWithIds.put(R.id.arrivalText, 7);
        sViewsWithIds.put(R.id.messageInput, 8);
    }

    public FragmentTaxiPlanTripOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTaxiPlanTripOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by cast order, not by id: slot 6 (departureText) becomes optionNote
        // and slot 8 (messageInput) becomes noteInput. The 1 is one local field, for the toolbar
        // binding.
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
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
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
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the bit just above the single field bit.
            mDirtyFlags = 2;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }
}
