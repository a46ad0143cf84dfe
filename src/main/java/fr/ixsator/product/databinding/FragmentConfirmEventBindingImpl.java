/*
 * Builds the confirmation screen binding from an inflated view tree. mapBindings fills an
 * eight-slot array: slot 0 is the root, and slots 1 to 7 are the views listed in sViewsWithIds.
 * The constructor casts each slot into the parent's fields. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, because no
 * values are bound to these views.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;

public class FragmentConfirmEventBindingImpl extends FragmentConfirmEventBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // listed slots run from 1 to 7.
        sViewsWithIds.put(R.id.overlayFrame, 1);
        sViewsWithIds.put(R.id.confirmEventCardView, 2);
        sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 3);
        sViewsWithIds.put(R.id.offerImage, 4);
        sViewsWithIds.put(R.id.confirmEventTitleText, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
        sViewsWithIds.put(R.id.progressButton, 7);
    }

    public FragmentConfirmEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentConfirmEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. For example, bindings[0] is the root and becomes
        // contentFrame, and bindings[6] becomes confirmButton.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (CircularProgressButton) bindings[7]
            );
        // Clears the marker tag that mapBindings used to locate the root, before setRootTag stores
        // this binding on the root view.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is 1 shifted left by the local field count of 0, and it marks a full rebind.
                // The lock guards the flag against a concurrent executeBindings.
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
        // Returns true for every id and stores nothing, since this class has no variable fields.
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
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
