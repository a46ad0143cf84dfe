/*
 * Binds the around-me fragment layout through a twenty-one-slot array. The root coordinator at
 * slot 0 holds the bottom-sheet and map-info includes, and the content ConstraintLayout at slot 1
 * holds two instances of the predicted-traffic layout. Fifteen id-bearing views fill slots 6 to
 * 20. The array constructor casts each slot into the parent's fields, attaches the four child
 * bindings and requests the first rebind. Every invalidate, pending check and execute call goes to
 * the four children in the same order: predictedTraffic2, predictedTraffic, bottomSheet,
 * mapInfoContainer.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAroundMeBindingImpl extends FragmentAroundMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts and views with ids
    static {
        // Twenty-one slots, matching the 21 passed to mapBindings: 0 and 1 are the containers, 2
        // to 5 are the includes, and 6 to 20 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Under the root, the bottom sheet fills slot 4 and the map-info container fills slot 5.
        sIncludes.setIncludes(0,
            new String[] {"fragment_around_me_bottom_sheet", "map_info_fragment_container"},
            new int[] {4, 5},
            new int[] {R.layout.fragment_around_me_bottom_sheet, R.layout.map_info_fragment_container});
        // The same layout is included twice under slot 1. Slot 2 and slot 3 each get a separate
        // binding.
        sIncludes.setIncludes(1,
            new String[] {"predicted_traffic_layout", "predicted_traffic_layout"},
            new int[] {2, 3},
            new int[] {R.layout.predicted_traffic_layout, R.layout.predicted_traffic_layout});
        // Every view reached here is found by its id, and the SparseIntArray maps each id to its
        // slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aroundMeMapContainer, 6);
        sViewsWithIds.put(R.id.aroundMeIconOne, 7);
        sViewsWithIds.put(R.id.aroundMeIconFive, 8);
        sViewsWithIds.put(R.id.aroundMeCircleOverlay, 9);
        sViewsWithIds.put(R.id.aroundMeIconTwo, 10);
        sViewsWithIds.put(R.id.viewImgStatusDriver, 11);
        sViewsWithIds.put(R.id.aroundMeCrowdsourcingComponent, 12);
        sViewsWithIds.put(R.id.aroundMeMainLayout, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.aroundMeIconFour, 15);
        sViewsWithIds.put(R.id.aroundMeTitleText, 16);
        sViewsWithIds.put(R.id.bannerComponent, 17);
        sViewsWithIds.put(R.id.aroundMeEShopMapContainer, 18);
        sViewsWithIds.put(R.id.aroundMeImageView, 19);
        sViewsWithIds.put(R.id.leaveFromAndGoTo, 20);
    }

    public FragmentAroundMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentAroundMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count. Slots are read by position, for example slot 11 becomes
        // iconThree, slot 19 becomes iconSix, slot 3 becomes predictedTraffic and slot 2 becomes
        // predictedTraffic2.
        super(bindingComponent, root, 4
            , (fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (fr.ixsator.product.presentation.view.custom.CircleOverlayView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (fr.ixsator.product.databinding.MapInfoFragmentContainerBinding) bindings[5]
            , (fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (fr.ixsator.product.databinding.PredictedTrafficLayoutBinding) bindings[3]
            , (fr.ixsator.product.presentation.view.custom.ServiceBannerComponent) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (fr.ixsator.product.databinding.PredictedTrafficLayoutBinding) bindings[2]
            );
        // Each of the four includes is attached as a child before invalidateAll cascades into
        // them.
        setContainedBinding(this.bottomSheet);
        // Both containers are typed parent fields, so their tags are cleared through those fields,
        // and no extra field is held here.
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.mapInfoContainer);
        setContainedBinding(this.predictedTraffic);
        setContainedBinding(this.predictedTraffic2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero bit, 0x10, under the lock, and it stays pending until
                // executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        predictedTraffic2.invalidateAll();
        predictedTraffic.invalidateAll();
        bottomSheet.invalidateAll();
        mapInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as its own flag or any of the four children is pending. The
        // children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (predictedTraffic2.hasPendingBindings()) {
            return true;
        }
        if (predictedTraffic.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (mapInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag before the four children execute, so an invalidate made during their run
        // is kept.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(predictedTraffic2);
        executeBindingsOn(predictedTraffic);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(mapInfoContainer);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
