package fr.ixsator.product.databinding;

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
        // Sized 23 to match the slot count given to mapBindings. The include sits inside the view
        // at slot 0 and takes slot 1, so mapped ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // the informative layout is included at binding index 1
        sIncludes.setIncludes(0
                , new String[] {"informative_layout"}
                , new int[] {1}
                , new int[] {2131558775});
        // These ids fill slots 2 to 22. Every slot below 23 is then taken by the root, the include
        // or one of these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363527, 2);
        sViewsWithIds.put(2131364671, 3);
        sViewsWithIds.put(2131363523, 4);
        sViewsWithIds.put(2131363522, 5);
        sViewsWithIds.put(2131363528, 6);
        sViewsWithIds.put(2131363525, 7);
        sViewsWithIds.put(2131363526, 8);
        sViewsWithIds.put(2131363050, 9);
        sViewsWithIds.put(2131362317, 10);
        sViewsWithIds.put(2131362434, 11);
        sViewsWithIds.put(2131362435, 12);
        sViewsWithIds.put(2131362436, 13);
        sViewsWithIds.put(2131362318, 14);
        sViewsWithIds.put(2131362319, 15);
        sViewsWithIds.put(2131363673, 16);
        sViewsWithIds.put(2131363674, 17);
        sViewsWithIds.put(2131363675, 18);
        sViewsWithIds.put(2131362856, 19);
        sViewsWithIds.put(2131362857, 20);
        sViewsWithIds.put(2131362858, 21);
        sViewsWithIds.put(2131363524, 22);
    }
    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1L;

    public CreditCardFormContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CreditCardFormContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount, unlike the other bindings in this package, which pass 0.
        // Casts follow superclass parameter order, and the include at slot 1 arrives as an
        // InformativeLayoutBinding.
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
        // Links the included binding to this one as its container.
        setContainedBinding(this.informativeLayout);
        // The root ConstraintLayout at slot 0 has no superclass field, so it is held here.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, then the included binding runs its own pending work.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.informativeLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, but the child check below runs outside it.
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
            // Sets only bit 1 (value 2), where the other bindings in this package set 1.
            dirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also reaches the included layout.
        this.informativeLayout.invalidateAll();
        requestRebind();
    }

}
