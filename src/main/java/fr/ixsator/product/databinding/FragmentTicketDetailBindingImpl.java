/*
 * Builds FragmentTicketDetailBinding from a LinearLayout root. mapBindings fills 30 slots: two
 * hold included bindings, two hold containers not listed by id, and twenty-six come from
 * viewIdMap. The constructor casts each slot to its field type, clears the tags of the two
 * unlisted containers, attaches both included bindings as contained ones and schedules a first
 * rebind. The dirty-flag methods then handle this binding's mDirtyFlags, followed by
 * toolbarContent and validityDateLayout in that order.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 30 to match the slot count; the first argument of each setIncludes is the slot of
        // the view that contains the include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root, contains toolbar_content_layout, whose binding goes to slot 2.
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_content_layout});
        // Slot 1, the RelativeLayout later exposed as bottomLayout, contains
        // ticket_validity_date_layout, which is bound into slot 3.
        includedLayouts.setIncludes(1, 
            new String[] {"ticket_validity_date_layout"},
            new int[] {3},
            new int[] {R.layout.ticket_validity_date_layout});
        // Mapped ids take slots 4 to 29; slots 0 to 3 are absent because they are containers or
        // includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ticketDetailFooterLayout, 4);
        viewIdMap.put(R.id.tripSectionMessage, 5);
        viewIdMap.put(R.id.ticketDetailBodyLayout, 6);
        viewIdMap.put(R.id.ticketDetailDateText, 7);
        viewIdMap.put(R.id.ticketDetailIconView, 8);
        viewIdMap.put(R.id.ticketDetailHeaderLayout, 9);
        viewIdMap.put(R.id.ticketDetailQrCodeImage, 10);
        viewIdMap.put(R.id.ticketDetailFirstLabelText, 11);
        viewIdMap.put(R.id.ticketDetailOfferNameText, 12);
        viewIdMap.put(R.id.ticketDetailCompatLayout, 13);
        viewIdMap.put(R.id.ticketDetailFourthLabelText, 14);
        viewIdMap.put(R.id.ticketDetailThirdLabelText, 15);
        viewIdMap.put(R.id.ticketDetailSecondLabelText, 16);
        viewIdMap.put(R.id.ticketDetailPriceText, 17);
        viewIdMap.put(R.id.ticketDetailTimerView, 18);
        viewIdMap.put(R.id.ticketDetailValidateButton, 19);
        viewIdMap.put(R.id.ticketDetailOfferDescriptionText, 20);
        viewIdMap.put(R.id.ticketDetailArrowImage, 21);
        viewIdMap.put(R.id.ticketDetailDurationText, 22);
        viewIdMap.put(R.id.routeContainer, 23);
        viewIdMap.put(R.id.routeIcon, 24);
        viewIdMap.put(R.id.activeTicketInformationShareIcon, 25);
        viewIdMap.put(R.id.ticketDetailInfoImage, 26);
        viewIdMap.put(R.id.ticketDetailCardLayout, 27);
        viewIdMap.put(R.id.ticketDetailLogoImage, 28);
        viewIdMap.put(R.id.ticketDetailCardImage, 29);
    }

    public FragmentTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one past the highest slot, 29; a lower count would leave the array too short for
        // the slots read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }
    public FragmentTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has a different class than its cast throws ClassCastException here;
        // for example, the view with id ticketDetailQrCodeImage must be an ImageView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (fr.ixsator.product.databinding.TicketValidityDateLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (fr.ixsator.product.presentation.view.custom.TicketTimerView) bindings[18]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
            , (fr.ixsator.product.presentation.view.custom.TripSectionMessageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            );
        // Slots 0 and 1 are the only slots neither listed in viewIdMap nor included, and only
        // their tags are reset.
        this.rootLinearLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Contained bindings route their rebind requests through this binding, so both includes
        // rebind together with it.
        setContainedBinding(this.toolbarContent);
        setContainedBinding(this.validityDateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The two local fields take bits 0 and 1, so the full-rebind bit is 1 << 2 = 0x4;
                // setting it replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
        validityDateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled only when this binding's own flags are clear; the first pending one
        // returns true.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (validityDateLayout.hasPendingBindings()) {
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
        // Returns false for every field change, so no notification marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes execute; toolbarContent and
            // then validityDateLayout run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(validityDateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
