/*
 * Builds the credit card screen binding from an inflated view tree. Static tables locate four
 * nested layouts and four id-only views. The constructor maps the tree into twelve slots, passes
 * them to the superclass, links the nested bindings and requests the first bind. With no
 * expressions of its own, the class keeps one dirty bit for a full refresh. It forwards
 * invalidation, pending checks and execution to the toolbar, error, form and ongoing-payment
 * bindings, in that order. These methods touch mDirtyFlags only inside synchronized(this).
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyCreditCardBindingImpl extends FragmentMyCreditCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the content layout, hosts two includes: error_container fills slot 5 and
        // credit_card_form_content fills slot 6, which become errorContainer and creditCardForm.
        // The ongoing payment sits in the frame at slot 1 and the toolbar in the layout at slot 2.
        // The size 12 must exceed the highest slot, 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, new String[]{"error_container", "credit_card_form_content"},
            new int[]{5, 6}, new int[]{R.layout.error_container, R.layout.credit_card_form_content});
        sIncludes.setIncludes(1, new String[]{"ongoing_payment"},
            new int[]{7}, new int[]{R.layout.ongoing_payment});
        sIncludes.setIncludes(2, new String[]{"toolbar_content_layout"},
            new int[]{4}, new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentLayout, 8);
        sViewsWithIds.put(R.id.myCreditCardProgressBar, 9);
        sViewsWithIds.put(R.id.myCreditCardScrollView, 10);
        sViewsWithIds.put(R.id.payButton, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMyCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 passed here must match the size the static tables were built for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMyCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator layout itself. 4 is the local field count, and the 0x10
        // in invalidateAll is 1 << 4, the bit just past it.
        super(bindingComponent, root, 4
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (fr.ixsator.product.databinding.CreditCardFormContentBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (fr.ixsator.product.databinding.OngoingPaymentBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        // Included bindings are linked to this one as their container, while plain views get their
        // mapping tags reset to null. The linking sends child rebind requests through this
        // binding.
        setContainedBinding(this.errorContainer);
        this.contentLayout.setTag(null);
        setContainedBinding(this.creditCardForm);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.ongoingPayment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the full-refresh bit, then makes each child do the same before asking
                // for a rebind, so the next executeBindings has work at every level.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        errorContainer.invalidateAll();
        creditCardForm.invalidateAll();
        ongoingPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (creditCardForm.hasPendingBindings()) {
            return true;
        }
        if (ongoingPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means an invalidation that lands during their
            // execution leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorContainer);
        executeBindingsOn(creditCardForm);
        executeBindingsOn(ongoingPayment);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
