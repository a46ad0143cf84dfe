/*
 * Fills the phone entry screen's handles from a 9-slot view array and keeps its two included
 * layouts, the toolbar and the loading overlay, in one rebind cycle with it. Both includes sit
 * directly in the root view. The constructor links them as children and records the root, then
 * invalidateAll resets all three and requests a pass. executeBindings clears this binding's flag
 * and runs the toolbar, then the overlay.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the two includes at 1 and 2, and six id-mapped views at 3 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are children of slot 0. The toolbar binding takes slot 1 and the overlay
        // binding slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_content_layout", "loading_overlay"},
                new int[]{1, 2},
                new int[]{R.layout.toolbar_content_layout, R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationsCardView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.countryPicker, 5);
        sViewsWithIds.put(R.id.accountMobilityInfoFormContentThirdInputLayout, 6);
        sViewsWithIds.put(R.id.accountMobilityInfoFormContentThirdInput, 7);
        sViewsWithIds.put(R.id.accountEShopServiceDetailsActionButton, 8);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once to fill the 9-slot array used by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve bits 0x1 and 0x2, so invalidateAll uses 0x4.
        super(bindingComponent, root, 2,
                (CountryCodePicker) bindings[5]
                , (LoadingOverlayBinding) bindings[2]
                , (CardView) bindings[3]
                , (ClearFocusEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (AppCompatButton) bindings[8]
                , (TextView) bindings[4]
                , (ToolbarContentLayoutBinding) bindings[1]
        );
        // Both children must be linked before invalidateAll() runs at the end, since invalidateAll() resets each of them.
        setContainedBinding(this.loadingOverlay);
        // The root is stored here because the base class has no field for it. Its mapping tag is
        // cleared on the next line.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the marker alone, replacing any earlier bits.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
        loadingOverlay.invalidateAll();
        // Requested after both children are reset, so the coming pass finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried only once this binding's own flags are clean, in the order they
        // execute.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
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
        ViewDataBinding.executeBindingsOn(loadingOverlay);
    }
}
