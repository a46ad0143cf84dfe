/*
 * Builds the car sharing assessment binding from an inflated root: mapBindings fills an
 * eleven-slot array using the include table and the id table. The constructor casts the slots to
 * widgets and nested bindings, registers the three nested bindings as children and clears the
 * location tags. The dirty-flag methods pass through to those children: invalidateAll marks them
 * too, hasPendingBindings reports any child with work, and executeBindings runs each child after
 * clearing its own flag.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmenCarSharingAssessmentBindingImpl extends FragmenCarSharingAssessmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eleven matches the slot count passed to mapBindings. Each setIncludes call names the
        // slot of the parent view (0, 1, 2) and the slot where that include's binding lands (3, 4,
        // 5). For example, toolbar_content_layout inside the view at slot 0 ends up at
        // bindings[3], which is cast to ToolbarContentLayoutBinding below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_content_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_content_layout});
        includedLayouts.setIncludes(1, 
            new String[] {"car_sharing_vehicle_info_layout"},
            new int[] {4},
            new int[] {R.layout.car_sharing_vehicle_info_layout});
        includedLayouts.setIncludes(2, 
            new String[] {"car_sharing_picture_assessment_layout"},
            new int[] {5},
            new int[] {R.layout.car_sharing_picture_assessment_layout});
        // Ids take slots 6 to 10, so together with 0 to 5 above all eleven slots are used.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragmenCarSharingAssessmentFooterText, 6);
        viewsWithIds.put(R.id.fragmenCarSharingAssessmentTitleView, 7);
        viewsWithIds.put(R.id.submitButton, 8);
        viewsWithIds.put(R.id.fragmenCarSharingAssessmentProgressBar, 9);
        viewsWithIds.put(R.id.cancelButton, 10);
    }
    /**
     * rootLayout and pictureAssessmentContainer are slots 0 and 2, which are tag-located views
     * with no id entry above, and only this subclass keeps them.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout pictureAssessmentContainer;

    public FragmenCarSharingAssessmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public FragmenCarSharingAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[8]
            , (LinearLayout) bindings[1]
            , (CarSharingPictureAssessmentLayoutBinding) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (ProgressBar) bindings[9]
            , (ToolbarContentLayoutBinding) bindings[3]
            , (CarSharingVehicleInfoLayoutBinding) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this id-less view.
        this.contentLayout.setTag(null);
        setContainedBinding(this.pictureAssessmentLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureAssessmentContainer = (LinearLayout) bindings[2];
        this.pictureAssessmentContainer.setTag(null);
        setContainedBinding(this.toolbarContent);
        setContainedBinding(this.vehicleInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is 1L << 3, the bit right after the three local field slots passed to super,
                // and it serves as the whole-binding invalidation mark.
                mDirtyFlags = 0x8L;
        }
        toolbarContent.invalidateAll();
        vehicleInfoLayout.invalidateAll();
        pictureAssessmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (vehicleInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (pictureAssessmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(vehicleInfoLayout);
        executeBindingsOn(pictureAssessmentLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
