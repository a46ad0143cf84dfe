/*
 * Binds one trip result row. The constructor looks up the row's views once, and a bit set records
 * which inputs changed since the last pass. On a rebind the code writes the departure, arrival and
 * duration text and shows or hides the price. Each setter stores its value, sets its own bit under
 * the instance lock and asks for a rebind. executeBindings takes the bits and clears them under
 * the same lock, then redoes only the parts whose inputs changed. The bits are 0x1 for the trip,
 * 0x2 for the drawable type, 0x4 for the on-my-own flag, and 0x8 for a full refresh.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity;
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType;

public class TripResultViewBindingImpl extends TripResultViewBinding  {

    /**
     * No other layout is included, so mapBindings gets null for the includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. Slot 0 is the root and slot 14
        // is tripHours. The constructor casts each slot by number, so a slot given here and its
        // cast index below must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carbon_footprint_icon, 1);
        sViewsWithIds.put(R.id.footer_background, 2);
        sViewsWithIds.put(R.id.first_departure_hour, 3);
        sViewsWithIds.put(R.id.first_tc_stop_label, 4);
        sViewsWithIds.put(R.id.network_list, 5);
        sViewsWithIds.put(R.id.price_amount_layout, 6);
        sViewsWithIds.put(R.id.price_container, 7);
        sViewsWithIds.put(R.id.price_label, 8);
        sViewsWithIds.put(R.id.second_departure_hour, 9);
        sViewsWithIds.put(R.id.third_departure_hour, 10);
        sViewsWithIds.put(R.id.trip_details_container, 11);
        sViewsWithIds.put(R.id.trip_header, 12);
        sViewsWithIds.put(R.id.trip_overview, 13);
        sViewsWithIds.put(R.id.trip_hours, 14);
    }

    /**
     * Unlike the other views, this one is not passed to the superclass, so it is kept here for
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tripHours;

    public TripResultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: the 14 mapped ids plus the root at slot 0. Adding or removing an
        // id changes this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TripResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tripHours = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root, so the
        // view can lead back to its binding.
        this.tripResultLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind fill the hours and the price even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that no setter uses. It lies in both masks read by executeBindings
                // (0x9 and 0xd), so both parts are redone. It is assigned rather than OR-ed
                // because every part is redone anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment a bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both masks, so a new trip redoes the hours text and the price visibility.
     */
    public void setTripResult(@Nullable AsynchronousTripEntity TripResult) {
        this.mTripResult = TripResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setTransportModeDrawableType(@Nullable TransportModeDrawableType TransportModeDrawableType) {
        this.mTransportModeDrawableType = TransportModeDrawableType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies only in the price mask 0xd. A new value changes the price visibility but leaves
     * the hours text as it was.
     */
    public void setIsOnMyOwn(@Nullable Boolean IsOnMyOwn) {
        this.mIsOnMyOwn = IsOnMyOwn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setter that runs during this
            // pass therefore sets its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AsynchronousTripEntity tripResult = mTripResult;
        // 0x9 is the trip bit plus the full-refresh bit. After only setIsOnMyOwn, the flags are
        // 0x4, and 0x4 & 0x9 is 0, so the text is left alone. A null trip also leaves the previous
        // text in place.
        if ((dirtyFlags & 0x9L) != 0 && tripResult != null) {
            tripHours.setText(tripResult.getDepartureHour().getHour() + " - " + tripResult.getArrivalHour().getHour() + ", " + tripResult.getTripDuration());
        }
        // 0xd is 0x1, 0x4 and 0x8 together. Boolean.TRUE.equals treats a null mIsOnMyOwn as false.
        // INVISIBLE hides the container but still keeps its room in the layout.
        if ((dirtyFlags & 0xdL) != 0) {
            // No price on an on-my-own trip, nor on one whose price is not received (Float.MAX_VALUE, as a walk's).
            priceContainer.setVisibility(Boolean.TRUE.equals(mIsOnMyOwn) || tripResult == null || tripResult.getPrice() == Float.MAX_VALUE
                    ? View.INVISIBLE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
