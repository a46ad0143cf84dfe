/*
 * Binds the active ticket information layout. mapBindings scans the inflated tree into a 43-slot
 * array, and the constructor casts each slot and passes it by position to the parent. It then
 * links the toolbar and error container includes as child bindings. No variables or observed
 * fields exist, so the dirty-flag cycle only forwards work to the two includes: invalidateAll sets
 * a bit, hasPendingBindings reports it and executeBindings clears it. The includes are always
 * visited toolbarContent first, then errorContainer, and mDirtyFlags is accessed under a lock on
 * this object.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentActiveTicketInformationBindingImpl extends FragmentActiveTicketInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 43 entries: slot 0 is the root LinearLayout, slots 1 and 2 are the two includes, and
        // slots 3 to 42 are the forty views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Both includes sit directly in the root (slot 0): toolbar_content_layout goes to slot 1
        // and ticketing_error_container to slot 2, matching the layout ids at the same array
        // positions.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_content_layout", "ticketing_error_container"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_content_layout, R.layout.ticketing_error_container});
        // View ids and their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.contentGuideline, 5);
        sViewsWithIds.put(R.id.headerIcon, 6);
        sViewsWithIds.put(R.id.holderText, 7);
        sViewsWithIds.put(R.id.serialText, 8);
        sViewsWithIds.put(R.id.arrivalTimeText, 9);
        // Several ids carry an activeTicketInformation prefix that the parent field names lack,
        // and only the slot number links them. This id, at slot 10, is passed sixth and becomes
        // priceText.
        sViewsWithIds.put(R.id.activeTicketInformationPriceText, 10);
        sViewsWithIds.put(R.id.amountText, 11);
        sViewsWithIds.put(R.id.activeTicketInformationDestinationText, 12);
        sViewsWithIds.put(R.id.topLayout, 13);
        sViewsWithIds.put(R.id.activeTicketInformationDateText, 14);
        sViewsWithIds.put(R.id.durationText, 15);
        sViewsWithIds.put(R.id.activeTicketInformationFooterText, 16);
        sViewsWithIds.put(R.id.footerSubtitleText, 17);
        sViewsWithIds.put(R.id.cardNumberText, 18);
        sViewsWithIds.put(R.id.departureTimeText, 19);
        sViewsWithIds.put(R.id.codeText, 20);
        sViewsWithIds.put(R.id.travelerText, 21);
        sViewsWithIds.put(R.id.issuerText, 22);
        sViewsWithIds.put(R.id.activeTicketInformationTitleText, 23);
        sViewsWithIds.put(R.id.activeTicketInformationSubtitleText, 24);
        sViewsWithIds.put(R.id.routeContainer, 25);
        sViewsWithIds.put(R.id.routeIcon, 26);
        sViewsWithIds.put(R.id.activeTicketInformationShareIcon, 27);
        sViewsWithIds.put(R.id.validationIcon, 28);
        sViewsWithIds.put(R.id.activeTicketInformationOriginText, 29);
        sViewsWithIds.put(R.id.bottomCard, 30);
        sViewsWithIds.put(R.id.zoneText, 31);
        sViewsWithIds.put(R.id.userNameText, 32);
        sViewsWithIds.put(R.id.topCard, 33);
        sViewsWithIds.put(R.id.ticketNumberText, 34);
        sViewsWithIds.put(R.id.validityText, 35);
        sViewsWithIds.put(R.id.statusText, 36);
        sViewsWithIds.put(R.id.validationText, 37);
        sViewsWithIds.put(R.id.validationHintText, 38);
        sViewsWithIds.put(R.id.qrHintText, 39);
        sViewsWithIds.put(R.id.typeText, 40);
        sViewsWithIds.put(R.id.categoryText, 41);
        // The highest slot is 42, one below the size of 43 given to IncludedLayouts and
        // mapBindings; that size must stay equal to the number of slots.
        sViewsWithIds.put(R.id.loadingProgress, 42);
    }
    /**
     * Root LinearLayout from slot 0; it is stored here rather than passed to the parent.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentActiveTicketInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the other constructor, so the casts there find each view at its
        // registered slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentActiveTicketInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves bits 0 and 1, so the full-rebind bit is bit 2, value
        // 0x4. Casts follow parent parameter order, not slot order; the third argument,
        // loadingProgress, comes from slot 42.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (fr.ixsator.product.databinding.TicketingErrorContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Links the error container as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.errorContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        // Tags root with this binding for later lookup from the view.
        setRootTag(root);
        // Must come after both includes are assigned, since invalidateAll calls invalidateAll on
        // each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single full-rebind bit 0x4 rather than adding to
                // them.
                mDirtyFlags = 0x4L;
        }
        // Included bindings track their own flags, so each is invalidated before this binding
        // schedules its rebind.
        toolbarContent.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the includes after it is released, toolbar
        // first; the first one pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first; this binding sets no view values itself and only runs the
        // includes' pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(errorContainer);
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
