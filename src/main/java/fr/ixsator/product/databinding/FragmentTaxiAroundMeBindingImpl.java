/*
 * Fills the screen's twenty-slot object table and keeps its seven included bindings in step.
 * mapBindings walks the inflated tree using sIncludes and sViewsWithIds. The three-argument
 * constructor then casts each slot into the parent's fields, clears the tags on the bound
 * containers, links every included binding and requests a full rebind. One 64-bit dirty word is
 * shared by three methods: onFieldChange sets one bit per changed included binding, invalidateAll
 * sets the bit past them, and executeBindings clears it before forwarding to each child.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTaxiAroundMeBindingImpl extends FragmentTaxiAroundMeBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public long mDirtyFlags = -1L;
    static {
        // Slots 0 to 2 are the root CoordinatorLayout and two nested containers, 3 to 9 the
        // included bindings, and 10 to 19 views found only by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        // setIncludes(parent, names, slots, layouts): the map container include sits inside slot 0
        // and lands in slot 9. The next two lines place slots 7 and 8 inside slot 1, and slots 3
        // to 6 inside slot 2.
        includedLayouts.setIncludes(0, new String[] {"map_info_fragment_container"}, new int[] {9}, new int[] {R.layout.map_info_fragment_container});
        includedLayouts.setIncludes(1, new String[] {"error_container", "taxi_no_booking_content"}, new int[] {7, 8}, new int[] {R.layout.error_container, R.layout.taxi_no_booking_content});
        includedLayouts.setIncludes(2, new String[] {"taxi_wait_booking_content", "taxi_detail_driver_layout", "taxi_booking_header", "taxi_trip_detail"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.taxi_wait_booking_content, R.layout.taxi_detail_driver_layout, R.layout.taxi_booking_header, R.layout.taxi_trip_detail});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example the view with id
        // aroundMeEShopLinearLayout goes to slot 10 and becomes linearLayout below.
        sViewsWithIds.put(R.id.aroundMeEShopLinearLayout, 10);
        sViewsWithIds.put(R.id.viewImgStatusDriver, 11);
        sViewsWithIds.put(R.id.actionLayout, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.aroundMeBottomSheetPrimaryButton, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.taxiAroundMeSecondaryButton, 18);
        sViewsWithIds.put(R.id.aroundMeImageView, 19);
    }

    public FragmentTaxiAroundMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentTaxiAroundMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per included binding, so onFieldChange uses bits 0 to 6. Casts
        // follow the parent constructor's parameter order, not slot order: slot 16 becomes
        // primaryButton and slot 18 secondaryButton.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[12]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (fr.ixsator.product.databinding.TaxiBookingHeaderBinding) bindings[5]
            , (fr.ixsator.product.databinding.MapInfoFragmentContainerBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (fr.ixsator.product.databinding.TaxiNoBookingContentBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (fr.ixsator.product.databinding.TaxiDetailDriverLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (View) bindings[14]
            , (fr.ixsator.product.databinding.TaxiTripDetailBinding) bindings[6]
            , (fr.ixsator.product.databinding.TaxiWaitBookingContentBinding) bindings[3]
            );
        // Links the included binding to this one as its parent, so a rebind it requests is
        // forwarded here.
        setContainedBinding(this.errorContainer);
        // Clears the tag mapBindings matched on, now that the view is held in a field.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.mapInfoContainer);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noBookingLayout);
        this.contentLinearLayout.setTag(null);
        setContainedBinding(this.taxiDetailDriverLayout);
        setContainedBinding(this.taxiTripDetail);
        setContainedBinding(this.waitingLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the included bindings
        // would not run until something changed.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Cleared before the children run, so a change that lands during the pass sets a bit again
        // instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child only if it has pending work; the order matches
        // hasPendingBindings and invalidateAll.
        executeBindingsOn(waitingLayout);
        executeBindingsOn(taxiDetailDriverLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(taxiTripDetail);
        executeBindingsOn(errorContainer);
        executeBindingsOn(noBookingLayout);
        executeBindingsOn(mapInfoContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, whether it comes from a field change or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked one by one, stopping at the first with pending work.
        if (waitingLayout.hasPendingBindings()) {
            return true;
        }
        if (taxiDetailDriverLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (taxiTripDetail.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (noBookingLayout.hasPendingBindings()) {
            return true;
        }
        if (mapInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 1 << 7, the first bit above the seven field bits. It replaces any field bits
            // already set rather than adding to them.
            mDirtyFlags = 128;
        }
        // Each child is marked dirty before requestRebind, so the scheduled pass finds them
        // pending.
        waitingLayout.invalidateAll();
        taxiDetailDriverLayout.invalidateAll();
        headerLayout.invalidateAll();
        taxiTripDetail.invalidateAll();
        errorContainer.invalidateAll();
        noBookingLayout.invalidateAll();
        mapInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 6 are the seven contained bindings.
        if (localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                // For example, localFieldId 3 sets bit value 8; several changes before the next
                // pass simply accumulate.
                mDirtyFlags |= 1L << localFieldId;
            }
            // true makes the caller schedule a rebind; ids outside 0 to 6 fall through to false
            // and nothing is recorded.
            return true;
        }
        return false;
    }
}
