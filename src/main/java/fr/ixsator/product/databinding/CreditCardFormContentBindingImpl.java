/*
 * Builds the credit card form binding from a 23-slot array that mapBindings fills from the root
 * view, the id table and one included layout, then casts each slot into the superclass fields. The
 * included informative layout arrives as its own binding, so this class registers it as a child.
 * It forwards all three lifecycle calls to that child: invalidateAll marks it dirty too,
 * hasPendingBindings reports pending if either side is, and executeBindings updates it after
 * clearing this binding's own flag. No variables are bound here.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.creditcarddesign.CreditCardView;

import fr.ixsator.product.presentation.view.custom.CustomCardEntry;

public class CreditCardFormContentBindingImpl extends CreditCardFormContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 23 slots passed to mapBindings; the include is registered under slot
        // 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // the informative layout is included at binding index 1
        sIncludes.setIncludes(0
                , new String[] {"informative_layout"}
                , new int[] {1}
                , new int[] {R.layout.informative_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 22; slot 0 is the root and slot 1 the include, so neither appears
        // here. Several ids differ from the field they feed: for example, firstLabel becomes
        // saveLabel and thirdContainer becomes billingLayout.
        sViewsWithIds.put(R.id.nameLabel, 2);
        sViewsWithIds.put(R.id.cardList, 3);
        sViewsWithIds.put(R.id.previewLabel, 4);
        sViewsWithIds.put(R.id.previewCard, 5);
        sViewsWithIds.put(R.id.creditCardView, 6);
        sViewsWithIds.put(R.id.cardLogo, 7);
        sViewsWithIds.put(R.id.cardEntry, 8);
        sViewsWithIds.put(R.id.cvvLayout, 9);
        sViewsWithIds.put(R.id.creditCardFormContentConstraintLayout, 10);
        sViewsWithIds.put(R.id.firstLabel, 11);
        sViewsWithIds.put(R.id.secondSwitch, 12);
        sViewsWithIds.put(R.id.secondContainer, 13);
        sViewsWithIds.put(R.id.creditCardFormContentTitleText, 14);
        sViewsWithIds.put(R.id.creditCardFormContentFirstSwitch, 15);
        sViewsWithIds.put(R.id.thirdContainer, 16);
        sViewsWithIds.put(R.id.thirdLabel, 17);
        sViewsWithIds.put(R.id.thirdSwitch, 18);
        sViewsWithIds.put(R.id.expiryLayout, 19);
        sViewsWithIds.put(R.id.expiryLabel, 20);
        sViewsWithIds.put(R.id.expirySwitch, 21);
        sViewsWithIds.put(R.id.creditCardFormContentProgressBar, 22);
    }
    /**
     * The root ConstraintLayout from slot 0, separate from formLayout, which comes from slot 10.
     */
    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1L;

    public CreditCardFormContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 23 has to cover every slot index cast below, from 0 through 22, or the
        // array access would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CreditCardFormContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other Impl classes here pass 0. Slot 1 is
        // cast to InformativeLayoutBinding, so mapBindings must have placed a binding object there
        // rather than a view.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (SwitchCompat) bindings[15]
                , (AppCompatTextView) bindings[11]
                , (SwitchCompat) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (InformativeLayoutBinding) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (SwitchCompat) bindings[21]
                , (ConstraintLayout) bindings[9]
                , (CardView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ProgressBar) bindings[22]
                , (ImageView) bindings[7]
                , (CustomCardEntry) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (CreditCardView) bindings[6]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (SwitchCompat) bindings[18]
                , (RecyclerView) bindings[3]
        );
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this parent.
        setContainedBinding(this.informativeLayout);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);

        // Runs last because it also calls informativeLayout.invalidateAll, and that field is only
        // set by the super call above.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after this binding's own flag is cleared, then brings the included binding up to
        // date through the library helper.
        ViewDataBinding.executeBindingsOn(this.informativeLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is read under the lock, while the child is asked outside it;
            // a pending child also makes the result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.informativeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
        public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; this class writes 2 rather than the
            // 1 used by the other Impl classes.
            dirtyFlags = 2;
        }
        // Marks the child dirty as well, so one invalidateAll on the parent also refreshes the
        // included layout.
        this.informativeLayout.invalidateAll();
        requestRebind();
    }

}
