/*
 * Wires a six-slot view table for a screen built from a LinearLayoutCompat root, a RelativeLayout,
 * two included layouts and two views found by id. The static block tells mapBindings where to put
 * each object. The three-argument constructor casts those slots into the parent's fields, clears
 * the container tags and links both included bindings before the first invalidateAll. After that,
 * invalidateAll, hasPendingBindings and executeBindings keep one dirty-flag word in step with the
 * toolbar and loading-overlay bindings, with no expressions of their own to evaluate.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentSubscriptionServiceBindingImpl extends FragmentSubscriptionServiceBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final RelativeLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        // The toolbar include sits inside slot 0 and its binding goes to slot 2; the overlay on
        // the next line sits inside slot 1 and goes to slot 3.
        includedLayouts.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
        includedLayouts.setIncludes(1, new String[] {"loading_overlay"}, new int[] {3}, new int[] {R.layout.loading_overlay});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionServiceContentFrame, 4);
        sViewsWithIds.put(R.id.subscribeButton, 5);
    }

    public FragmentSubscriptionServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSubscriptionServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observed local field per included binding, which reserves bits 0 and 1 of
        // mDirtyFlags.
        super(bindingComponent, root, 2
            , (fr.ixsator.product.databinding.LoadingOverlayBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        setContainedBinding(this.loadingOverlay);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        executeBindingsOn(loadingOverlay);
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
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the first bit above the two field bits.
            mDirtyFlags = 4;
        }
        toolbarContent.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
