/*
 * Builds a LineDirectionInfosContainerBinding from an inflated root. The static id table tells
 * ViewDataBinding.mapBindings which slot of a six-entry array each id-tagged view goes to, and the
 * array constructor casts those slots into the parent's fields. The layout has no variables or
 * observed fields, so binding work only sets and clears one dirty flag: invalidateAll marks it,
 * and requestRebind schedules executeBindings, which clears it.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LineDirectionInfosContainerBindingImpl extends LineDirectionInfosContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indexes read by the constructor below. The subtitle id in slot 4
        // becomes centerTextView, and the icon id in slot 5 becomes iconView; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.macaroonView, 1);
        sViewsWithIds.put(R.id.rightTextView, 2);
        sViewsWithIds.put(R.id.leftTextView, 3);
        sViewsWithIds.put(R.id.lineDirectionInfosContainerSubtitleText, 4);
        sViewsWithIds.put(R.id.lineDirectionInfosContainerIconView, 5);
    }
    public LineDirectionInfosContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root plus the five mapped ids, so it has to grow if a
        // new id gets a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LineDirectionInfosContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView) bindings[1]
            );
        // Clears the tag on the root layout, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is neither checked nor stored, and every call returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
