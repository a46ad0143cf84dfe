/*
 * Builds the account binding over 20 slots. The included toolbar layout sits inside root slot 0
 * and binds into slot 5. Fourteen view IDs fill slots 6 to 19, and the remaining slots 0 to 4 are
 * found by their layout tags. After the parent's fields are cast, the root layout is kept in a
 * field of this class and the toolbar binding is registered as a child. invalidateAll(),
 * hasPendingBindings() and executeBindings() handle this binding's flags and then the toolbar's.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.view.custom.RankView;
import fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Sized 20 to match mapBindings; the include is declared inside slot 0, the root layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(
            0
            , new String[] {"toolbar_content_layout"}
            , new int[] {5}
            , new int[] {R.layout.toolbar_content_layout});
        viewIds = new SparseIntArray();
        // Slots 6 to 19 come from view IDs; none of these views had a layout tag to locate them.
        viewIds.put(R.id.accountFrame, 6);
        viewIds.put(R.id.cvAvatar, 7);
        viewIds.put(R.id.civProfile, 8);
        viewIds.put(R.id.viewSeparator, 9);
        viewIds.put(R.id.tvLastname, 10);
        viewIds.put(R.id.tvFirstname, 11);
        viewIds.put(R.id.llContainerRank, 12);
        viewIds.put(R.id.tvLabelLevel, 13);
        viewIds.put(R.id.tvLevel, 14);
        viewIds.put(R.id.rankView, 15);
        viewIds.put(R.id.llContainerStats, 16);
        viewIds.put(R.id.ivPicture, 17);
        viewIds.put(R.id.llContainerDetails, 18);
        viewIds.put(R.id.shimmer_loading, 19);
    }
    // Pending rebind flags; all bits set until the first invalidateAll()
    public long dirtyFlags = -1L;
    /**
     * Held only by this class; it is the slot-0 root that contains the included toolbar.
     */
    public final LinearLayoutCompat rootLayout;

    public FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }
    public FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the single included binding, so invalidateAll() uses 1 << 1 = 0x2.
        // The casts are tied to slot indices, so a change to the ID table needs matching casts or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[15]
            , (ShimmerFrameLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (ShimmerFrameLayout) bindings[12]
            , (CircleImageView) bindings[9]
            , (View) bindings[8]
            , (RankView) bindings[11]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[17]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (FareProfileFormComponent) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (ProgressBar) bindings[10]
            , (ToolbarContentLayoutBinding) bindings[5]
            );
        // Clears the layout tags on the four tagged containers so they are not matched again as
        // binding slots.
        this.infoContainer.setTag(null);
        this.detailsContainer.setTag(null);
        this.rankContainer.setTag(null);
        this.statsContainer.setTag(null);
        // Assigned after super() because the parent does not take it; the final field must be set
        // before the constructor ends.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through here.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind(), so a pending rebind is visible to
            // hasPendingBindings() at once.
            dirtyFlags = 0x2l;
        }
        // Dirties the included toolbar as well, so the one scheduled rebind refreshes both.
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's flags are reset.
        executeBindingsOn(toolbarContent);
    }
}
