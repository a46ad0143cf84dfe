/*
 * Maps the trip option layout onto a twenty-six-slot bindings array and keeps seven nested
 * bindings in step with its own dirty flag. mapBindings puts the root at slot 0, the
 * ConstraintLayout at slot 1, the toolbar at slot 2, the six option layouts at slots 3 to 8 and
 * the id'd views at slots 9 to 25. Invalidate, pending check and execute each act on this binding,
 * then on the nested ones in the order toolbar, public transit, walk, bike, car, carpooling,
 * network.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent;

public class FragmentDefaultPlanTripOptionBindingImpl extends FragmentDefaultPlanTripOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same twenty-six slots passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Only the toolbar is included directly under the root, slot 0, and it lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_content_layout});
        // The six option layouts are included under slot 1 and fill slots 3 to 8 in the order
        // listed. Position ties each name to its slot and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"plan_trip_option_public_transit", "plan_trip_option_walk", "plan_trip_option_bike", "plan_trip_option_car", "plan_trip_option_carpooling", "plan_trip_option_network"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.plan_trip_option_public_transit,
                R.layout.plan_trip_option_walk,
                R.layout.plan_trip_option_bike,
                R.layout.plan_trip_option_car,
                R.layout.plan_trip_option_carpooling,
                R.layout.plan_trip_option_network});
        // Views found by id take slots 9 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 9);
        // This id is read from a library module's R class instead of the app's; mapBindings
        // matches it against view ids the same way as the rest.
        sViewsWithIds.put(com.tenbis.library.R.id.scrollView, 10);
        sViewsWithIds.put(R.id.defaultPlanTripOptionSecondCard, 11);
        sViewsWithIds.put(R.id.dividerOne, 12);
        sViewsWithIds.put(R.id.labelOne, 13);
        sViewsWithIds.put(R.id.dividerTwo, 14);
        sViewsWithIds.put(R.id.iconOne, 15);
        sViewsWithIds.put(R.id.thirdCard, 16);
        sViewsWithIds.put(R.id.dividerThree, 17);
        sViewsWithIds.put(R.id.labelTwo, 18);
        sViewsWithIds.put(R.id.dividerFour, 19);
        sViewsWithIds.put(R.id.iconTwo, 20);
        sViewsWithIds.put(R.id.fareProfileForm, 21);
        sViewsWithIds.put(R.id.defaultPlanTripOptionProgressBar, 22);
        sViewsWithIds.put(R.id.firstCard, 23);
        sViewsWithIds.put(R.id.enableSwitch, 24);
        sViewsWithIds.put(R.id.defaultPlanTripOptionTitleText, 25);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public FragmentDefaultPlanTripOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentDefaultPlanTripOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are tracked. For example, slot 23 becomes firstCard, slot 3 becomes
        // publicTransitOption and slot 4 becomes walkOption. Slot 0 is not passed up; this class
        // keeps it as rootLayout.
        super(bindingComponent, root, 7
            , (CardView) bindings[23]
            , (SwitchCompat) bindings[24]
            , (PlanTripOptionBikeBinding) bindings[5]
            , (PlanTripOptionCarBinding) bindings[6]
            , (PlanTripOptionCarpoolingBinding) bindings[7]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (FareProfileFormComponent) bindings[21]
            , (CardView) bindings[11]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[14]
            , (CardView) bindings[16]
            , (View) bindings[17]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (View) bindings[19]
            , (ProgressBar) bindings[22]
            , (PlanTripOptionNetworkBinding) bindings[8]
            , (PlanTripOptionPublicTransitBinding) bindings[3]
            , (NestedScrollView) bindings[10]
            , (ToolbarContentLayoutBinding) bindings[2]
            , (AppCompatTextView) bindings[25]
            , (PlanTripOptionWalkBinding) bindings[4]
            );
        // Each nested binding is linked to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.bikeOption);
        setContainedBinding(this.carOption);
        setContainedBinding(this.carpoolingOption);
        // Slots 1 and 0 were found by marker tag rather than by id, so their tags are cleared
        // after mapping.
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.networkOption);
        setContainedBinding(this.publicTransitOption);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.walkOption);
        // Stores this binding as the root view's tag, which is how the binding is found again from
        // the inflated view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is 1 shifted left by the local field count of 7, one bit above the seven
                // field bits, and it marks a full rebind.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings are invalidated in the same order that executeBindings runs them.
        toolbar.invalidateAll();
        publicTransitOption.invalidateAll();
        walkOption.invalidateAll();
        bikeOption.invalidateAll();
        carOption.invalidateAll();
        carpoolingOption.invalidateAll();
        networkOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work, so the later ones are not
        // asked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (publicTransitOption.hasPendingBindings()) {
            return true;
        }
        if (walkOption.hasPendingBindings()) {
            return true;
        }
        if (bikeOption.hasPendingBindings()) {
            return true;
        }
        if (carOption.hasPendingBindings()) {
            return true;
        }
        if (carpoolingOption.hasPendingBindings()) {
            return true;
        }
        if (networkOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the nested bindings run. An invalidateAll
            // that arrives while they run sets it again, so that request is not lost.
            mDirtyFlags = 0;
        }
        // This binding binds no values of its own, so running the seven nested bindings is the
        // whole of this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(publicTransitOption);
        executeBindingsOn(walkOption);
        executeBindingsOn(bikeOption);
        executeBindingsOn(carOption);
        executeBindingsOn(carpoolingOption);
        executeBindingsOn(networkOption);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
