/*
 * Builds the service details binding: mapBindings fills fifteen slots, and the constructor casts
 * them, clears tags on the three container views, registers four nested bindings and marks
 * everything dirty. Flag handling passes to the children in the order toolbar, add-card form,
 * error container, loading overlay. executeBindings clears its own flag and then runs each child.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class FragmentAccountEShopServiceDetailsBindingImpl extends FragmentAccountEShopServiceDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 holds two includes at once: toolbar_content_layout lands at slot 3 and
        // loading_overlay at slot 6, both inside the root view. The name, slot and layout arrays
        // must therefore stay the same length and in matching order.
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_content_layout", "loading_overlay"},
            new int[] {3, 6},
            new int[] {R.layout.toolbar_content_layout, R.layout.loading_overlay});
        includedLayouts.setIncludes(1, 
            new String[] {"add_new_card_e_shop_form_content"},
            new int[] {4},
            new int[] {R.layout.add_new_card_e_shop_form_content});
        includedLayouts.setIncludes(2, 
            new String[] {"error_container"},
            new int[] {5},
            new int[] {R.layout.error_container});
        // Ids use slots 7 to 14, and together with slots 0 to 6 above that gives fifteen, the
        // count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.accountEShopServiceDetailsScrollView, 7);
        viewsWithIds.put(R.id.accountEShopServiceDetailsLabelView, 8);
        viewsWithIds.put(R.id.accountEShopServiceDetailsContentFrame, 9);
        viewsWithIds.put(R.id.icon, 10);
        viewsWithIds.put(R.id.consumptionPerServiceItemSubtitleText, 11);
        viewsWithIds.put(R.id.descriptionView, 12);
        viewsWithIds.put(R.id.switchView, 13);
        viewsWithIds.put(R.id.accountEShopServiceDetailsActionButton, 14);
    }

    public FragmentAccountEShopServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    public FragmentAccountEShopServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // secondLayout gets bindings[0], the root, while firstLayout gets slot 1, so the field
        // names do not follow slot order.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AddNewCardEShopFormContentBinding) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (LoadingOverlayBinding) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (ErrorContainerBinding) bindings[5]
            , (AppCompatButton) bindings[14]
            , (FrameLayout) bindings[9]
            , (ScrollView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (SwitchCompat) bindings[13]
            , (ToolbarContentLayoutBinding) bindings[3]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setContainedBinding(this.addNewCardForm);
        this.thirdLayout.setTag(null);
        setContainedBinding(this.loadingOverlay);
        setContainedBinding(this.errorContainer);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is 1L << 4, one place above the four local field slots passed to super.
                mDirtyFlags = 0x10L;
        }
        toolbarContent.invalidateAll();
        addNewCardForm.invalidateAll();
        errorContainer.invalidateAll();
        loadingOverlay.invalidateAll();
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
        if (addNewCardForm.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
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
        executeBindingsOn(addNewCardForm);
        executeBindingsOn(errorContainer);
        executeBindingsOn(loadingOverlay);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
