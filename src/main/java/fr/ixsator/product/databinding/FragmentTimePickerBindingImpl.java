/*
 * Builds FragmentTimePickerBinding from a LinearLayout root that has nine id-mapped views and no
 * included layouts. The constructor casts slots 1 to 9 into the base fields, keeps slot 0 as
 * rootLayout, clears its tag and schedules a first rebind. With no variables, expressions or
 * includes, the dirty-flag methods only set, test and clear mDirtyFlags.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTimePickerBindingImpl extends FragmentTimePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // No layout is included, so every slot after 0 comes from viewIdMap.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The view with id offerImage is stored as backImage in slot 1.
        viewIdMap.put(R.id.offerImage, 1);
        viewIdMap.put(R.id.timePickerDateText, 2);
        viewIdMap.put(R.id.timePickerLeaveArriveContainer, 3);
        viewIdMap.put(R.id.timePickerTimeText, 4);
        viewIdMap.put(R.id.timePickerHintText, 5);
        viewIdMap.put(R.id.buttonSecond, 6);
        viewIdMap.put(R.id.timePickerValidateButton, 7);
        viewIdMap.put(R.id.fragmentTerSelectServicesConfirmButton, 8);
        viewIdMap.put(R.id.timePickerNowButton, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public FragmentTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound; each cast must match the layout's
        // view class or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only this subclass holds the root; its tag is reset once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields the full-rebind bit is 1 << 0 = 0x1.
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
            // Accepts any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
