/*
 * Resolves the onboarding tutorial page's seven view slots from the inflated root for the parent
 * binding. It tracks pending rebinds in one dirty-flag word under this object's lock.
 * executeBindings writes nothing to the views, so a rebind only clears the flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnboardingTutorialLayoutBindingImpl extends OnboardingTutorialLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Ids fill slots 1 to 6. Slot 0, the root layout, is found by its tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onboardingTutorialLayoutContentLayout, 1);
        sViewsWithIds.put(R.id.illustrationView, 2);
        sViewsWithIds.put(R.id.logoView, 3);
        sViewsWithIds.put(R.id.onboardingTutorialLayoutTitleView, 4);
        sViewsWithIds.put(R.id.onboardingTutorialLayoutDescriptionView, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
    }

    public OnboardingTutorialLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    public OnboardingTutorialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first and the rest follow the parent's parameter order. For example,
        // slot 6, nextButton, is the third argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        // Clears the root layout's lookup tag once it has been resolved, then attaches this
        // binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
