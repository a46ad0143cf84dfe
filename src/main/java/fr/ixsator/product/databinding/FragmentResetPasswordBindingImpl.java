/*
 * Binds a layout whose only nested binding is an included toolbar. The constructor casts an
 * eight-slot array into the base fields, plus a root ConstraintLayout kept in mboundView0 because
 * the base class has no field for it. Every dirty-flag method passes the request on to the toolbar
 * binding after handling its own bit. invalidateAll runs last in construction, after the toolbar
 * is registered as contained and the root is tagged.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout is included directly under slot 0 and its binding takes slot 1; the
        // six ids below take slots 2 to 7, so validateButtonView, for example, arrives as
        // submitButton from bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordCardView, 2);
        sViewsWithIds.put(R.id.resetPasswordMessageView, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.accountCredentialsFormContentTitleView, 6);
        sViewsWithIds.put(R.id.validateButtonView, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so invalidateAll() sets 1L << 1 = 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.ClearFocusEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarContent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only this binding's own bit, 2, then invalidates the toolbar separately,
                // because the toolbar's flags live in its own object.
                mDirtyFlags = 2L;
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
        // A pending toolbar rebind makes this binding report pending work too.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // set bits mark pending rebinds; every bit starts dirty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
