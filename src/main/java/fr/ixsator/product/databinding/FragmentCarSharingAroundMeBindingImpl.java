/*
 * Binds the car-sharing around-me fragment layout: static tables tell mapBindings which of 24
 * slots each tagged container, include and id-bearing view goes into, and the constructor casts
 * those slots into the superclass fields. executeBindings sets no view values itself. Its bind
 * cycle only moves one dirty flag and keeps four nested include bindings in step: invalidateAll
 * marks all dirty and schedules a pass, executeBindings clears the flag and flushes each include,
 * and hasPendingBindings reports work while anything is still dirty.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentCarSharingAroundMeBindingImpl extends FragmentCarSharingAroundMeBinding  {

    /**
     * For each parent slot, lists the layouts included directly under it and the slots their
     * bindings fill; mapBindings uses it to create each include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 to 3 are tagged containers, 4 to 7 are the four include bindings, and 8 to
        // 23 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root in slot 0 holds the map info include bound into slot 7; the next three calls do
        // the same for parents 1, 2 and 3 with slots 4, 6 and 5.
        sIncludes.setIncludes(
            0, new String[] {"map_info_fragment_container"},
            new int[] {7}, new int[] {R.layout.map_info_fragment_container});
        sIncludes.setIncludes(
            1, new String[] {"predicted_traffic_layout"},
            new int[] {4}, new int[] {R.layout.predicted_traffic_layout});
        sIncludes.setIncludes(
            2, new String[] {"around_me_item_type_header"},
            new int[] {6}, new int[] {R.layout.around_me_item_type_header});
        sIncludes.setIncludes(
            3, new String[] {"error_container"},
            new int[] {5}, new int[] {R.layout.error_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // An id not found in the inflated tree leaves its slot null, and that null passes through
        // the casts in the constructor unchanged.
        sViewsWithIds.put(R.id.layoutSearchForm, 8);
        sViewsWithIds.put(R.id.btnEditDateTime, 9);
        sViewsWithIds.put(R.id.btnEditDeparture, 10);
        sViewsWithIds.put(R.id.btnEditDestination, 11);
        sViewsWithIds.put(R.id.lfat_och_LeaveFrom, 12);
        sViewsWithIds.put(R.id.lfat_tip_search_trip, 13);
        sViewsWithIds.put(R.id.lfat_tilDate, 14);
        sViewsWithIds.put(R.id.lfat_LocalDate, 15);
        sViewsWithIds.put(R.id.lfat_Arro, 16);
        sViewsWithIds.put(R.id.lfat_cta_search_trip, 17);
        sViewsWithIds.put(R.id.lfat_och_GoTo, 18);
        sViewsWithIds.put(R.id.lfat_Cst, 19);
        sViewsWithIds.put(R.id.btnSearch, 20);
        sViewsWithIds.put(R.id.layoutCarSharingServiceDateTime, 21);
        sViewsWithIds.put(R.id.imgCarSharingShare, 22);
        sViewsWithIds.put(R.id.progressBarTraffic, 23);
    }
    // views
    public final android.widget.RelativeLayout mboundView2;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public FragmentCarSharingAroundMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree once with the static tables, filling a 24-slot array, then
        // hands it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentCarSharingAroundMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local observable field count given to ViewDataBinding; each slot is cast to the
        // type the superclass parameter expects, so a view of another type at that slot throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (fr.ixsator.product.presentation.view.custom.CircleOverlayView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (fr.ixsator.product.databinding.MapInfoFragmentContainerBinding) bindings[7]
            , (fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (fr.ixsator.product.databinding.AroundMeItemTypeHeaderBinding) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.ServiceBannerComponent) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (fr.ixsator.product.databinding.PredictedTrafficLayoutBinding) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Makes this binding the parent of each include, so a rebind an include requests is routed
        // through this one.
        setContainedBinding(this.errorContainer);
        // Clears the tags mapBindings read to find the tagged containers, so they do not stay on
        // the views.
        this.coordinatorLayout.setTag(null);
        this.constraintLayout.setTag(null);
        setContainedBinding(this.mapInfoFragmentContainer);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.aroundMeItemTypeHeader);
        setContainedBinding(this.predictedTrafficLayout);
        // Tags the root with this binding so it can be found from the view later; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        // This runs after super returns, when the mDirtyFlags field initializer has already run,
        // so the value invalidateAll() sets is the one that stays.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flag is cleared before the includes run, so an invalidation that lands while
                // they execute sets it again and is not lost.
                this.mDirtyFlags = 0;
        }
        // Each include is flushed in turn; executeBindingsOn skips one with nothing pending.
        ViewDataBinding.executeBindingsOn(predictedTrafficLayout);
        ViewDataBinding.executeBindingsOn(errorContainer);
        ViewDataBinding.executeBindingsOn(aroundMeItemTypeHeader);
        ViewDataBinding.executeBindingsOn(mapInfoFragmentContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked in turn and the first true short-circuits; the result is false only
        // when this flag is 0 and all four includes are clean.
        if (predictedTrafficLayout.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (aroundMeItemTypeHeader.hasPendingBindings()) {
            return true;
        }
        if (mapInfoFragmentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 16 is 1 << 4, the bit just above the 4 local fields passed to super. Every include is reset
     * before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16;
        }
        predictedTrafficLayout.invalidateAll();
        errorContainer.invalidateAll();
        aroundMeItemTypeHeader.invalidateAll();
        mapInfoFragmentContainer.invalidateAll();
        // Schedules executeBindings rather than running it now; with a containing binding set, the
        // request goes to that parent instead.
        requestRebind();
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
