/*
 * Binds the views of a layout that declares no variables or expressions. The constructor locates
 * five views: the FrameLayout at slot 0 and four id-mapped views at slots 1 to 4. It hands them to
 * FragmentTerTosBinding. After that the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears; no view is ever written.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTerTosBindingImpl extends FragmentTerTosBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is absent
        // because the FrameLayout is not reached through this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.terTosCardView, 1);
        viewIdMap.put(R.id.offerImage, 2);
        viewIdMap.put(R.id.textSecond, 3);
        viewIdMap.put(R.id.textFirst, 4);
    }

    public FragmentTerTosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one past the highest mapped slot; the second constructor reads up to
        // bindings[4], so a smaller count would leave the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentTerTosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the one view not listed in viewIdMap; its tag is reset to null once mapping is
        // done.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0 local fields passed to super, the full-rebind flag is bit 0, so 1 << 0 =
                // 0x1; this also replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The class holds no variables, so nothing is stored and any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
