/*
 * Binds the views of a CoordinatorLayout-rooted layout that holds four included sub-layouts and
 * evaluates no expressions of its own. The static block builds the slot table: slots 0 to 2 are
 * the tagged container views, 3 to 6 are the included bindings placed under them, and 7 to 17 are
 * views looked up by id. The two-argument constructor has mapBindings fill an 18-slot array from
 * that table. The three-argument constructor hands the slots to the superclass, adopts the
 * includes and marks everything dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock and forward each call to the same
 * four includes.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAroundMeEShopBindingImpl extends FragmentAroundMeEShopBinding {

    /**
     * Must stay equal to the 18 passed to mapBindings below, since both describe the same slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps a view id to its slot number; it is filled in the static block and only read here,
     * through mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Container views at slots 1 and 2 that hold included layouts; in this class they are used
     * only to reset their tags.
     */
    public final RelativeLayout mboundView1;
    public final LinearLayoutCompat mboundView2;

    static {
        // Each call gives a parent slot, the include names found under it, the slots those
        // includes take and their layout resources, and the three arrays match by position. Here
        // the root at slot 0 holds the map info container at slot 6.
        sIncludes.setIncludes(
                0
                , new String[] {"map_info_fragment_container"}
                , new int[] {6}
                , new int[] {R.layout.map_info_fragment_container});
        sIncludes.setIncludes(
                1
                , new String[] {"around_me_e_shop_info"}
                , new int[] {3}
                , new int[] {R.layout.around_me_e_shop_info});
        // Parent slot 2 carries two includes, so the arrays pair up: the item type header goes to
        // slot 4 and the error container to slot 5.
        sIncludes.setIncludes(
                2
                , new String[] {"around_me_item_type_header", "error_container"}
                , new int[] {4, 5}
                , new int[] {R.layout.around_me_item_type_header, R.layout.error_container});
        // Slots 7 to 17 go to views found by id, numbered on from the last include slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aroundMeEShopLinearLayout, 7);
        sViewsWithIds.put(R.id.viewImgStatusDriver, 8);
        sViewsWithIds.put(R.id.actionLayout, 9);
        sViewsWithIds.put(R.id.aroundMeEShopOptionsLayout, 10);
        sViewsWithIds.put(R.id.terminalsShopsOptionView, 11);
        sViewsWithIds.put(R.id.aroundMeEShopTerminalsShopsOptionView, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.aroundMeRecyclerView, 15);
        sViewsWithIds.put(R.id.aroundMeEShopMapContainer, 16);
        sViewsWithIds.put(R.id.aroundMeImageView, 17);
    }

    public FragmentAroundMeEShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an 18-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAroundMeEShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must fit
        // the view in that slot or construction fails with ClassCastException. For example,
        // R.id.actionLayout was given slot 9, which feeds the first widget argument. The 4 is the
        // local field count.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[9]
                , (ErrorContainerBinding) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (ProgressBar) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AroundMeEShopInfoBinding) bindings[3]
                , (LinearLayout) bindings[7]
                , (AroundMeItemTypeHeaderBinding) bindings[4]
                , (MapInfoFragmentContainerBinding) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (RecyclerView) bindings[15]
                , (FrameLayout) bindings[16]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[17]
                );
        // Adopting the includes has to come after super, because that is where the include fields
        // are assigned.
        setContainedBinding(this.errorContainer);
        // The root and the container views have their tags reset to null once their slots are
        // filled.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.eShopInfo);
        setContainedBinding(this.itemTypeHeader);
        setContainedBinding(this.mapInfoContainer);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is 1 << 4, the bit just above the four local field slots given to super. It
                // also replaces the all-ones field initializer, which ran right after super
                // returned.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full refresh reaches their views too, not just
        // this binding's flag.
        eShopInfo.invalidateAll();
        itemTypeHeader.invalidateAll();
        errorContainer.invalidateAll();
        mapInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags. The includes are queried
        // after the lock is released, and the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eShopInfo.hasPendingBindings()) {
            return true;
        }
        if (itemTypeHeader.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (mapInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field reports a change, so this never sets a flag.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that marks this binding dirty
            // while they execute stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the pass only drives each include, in the same order
        // used by invalidateAll.
        executeBindingsOn(eShopInfo);
        executeBindingsOn(itemTypeHeader);
        executeBindingsOn(errorContainer);
        executeBindingsOn(mapInfoContainer);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
