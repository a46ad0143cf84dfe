/*
 * Maps the service-selection dialog layout onto its fields and binds no variables: a LinearLayout
 * root, title and subtitle texts, a close icon, a services RecyclerView and a confirm button.
 * mapBindings fills six slots from the root and the id table, and the three-argument constructor
 * casts each slot into a field. Rebinds carry no data: invalidateAll sets the dirty flag and
 * schedules one, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogFragmentTerSelectServicesBindingImpl extends DialogFragmentTerSelectServicesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The subtitle takes slot 1 and the title slot 3, so the casts below pass slot 3 as
        // titleText and slot 1 as subtitleText.
        sViewsWithIds.put(R.id.fragmentTerSelectServicesSubtitleText, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.fragmentTerSelectServicesTitleText, 3);
        sViewsWithIds.put(R.id.servicesList, 4);
        sViewsWithIds.put(R.id.fragmentTerSelectServicesConfirmButton, 5);
    }
    /**
     * Slot 0, the dialog's root; the superclass declares no field for it.
     */
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogFragmentTerSelectServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogFragmentTerSelectServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragmentTerSelectServices-prefixed ids feed confirmButton, titleText and
        // subtitleText, while closeIcon and servicesList use unprefixed ids.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
        public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
