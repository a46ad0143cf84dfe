/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout and holds fourteen views
 * found by ID, among them a scroll view, a web view, three switches and a guideline. Mapping fills
 * sixteen slots: the root at 0, the toolbar binding at 1 and the ID views at 2 to 15. The long
 * constructor casts fifteen of them into FragmentServiceDescriptionBinding's arguments, keeps the
 * root as mboundView0, adopts the toolbar binding and invalidates. There are no expressions, so
 * the flag methods only clear, check or reset this binding's flags and then the toolbar's.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceDescriptionBindingImpl extends FragmentServiceDescriptionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Sixteen entries, one per slot, matching the count passed to mapBindings() below.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{R.layout.toolbar_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceDescriptionImageView, 2);
        sViewsWithIds.put(R.id.serviceDescriptionScrollView, 3);
        sViewsWithIds.put(R.id.serviceDescriptionFooterText, 4);
        sViewsWithIds.put(R.id.serviceDescriptionWebView, 5);
        sViewsWithIds.put(R.id.serviceDescriptionSwitchGuideline, 6);
        // Slot 7, mapped from creditCardFormContentConstraintLayout, becomes the first constructor
        // argument, constraintLayout.
        sViewsWithIds.put(R.id.creditCardFormContentConstraintLayout, 7);
        sViewsWithIds.put(R.id.firstLabel, 8);
        sViewsWithIds.put(R.id.secondSwitch, 9);
        sViewsWithIds.put(R.id.secondContainer, 10);
        sViewsWithIds.put(R.id.creditCardFormContentTitleText, 11);
        // Slot 12 becomes firstSwitch; the ID names and the field names differ, so follow the slot
        // numbers when changing either.
        sViewsWithIds.put(R.id.creditCardFormContentFirstSwitch, 12);
        sViewsWithIds.put(R.id.thirdContainer, 13);
        sViewsWithIds.put(R.id.thirdLabel, 14);
        sViewsWithIds.put(R.id.thirdSwitch, 15);
    }

    public FragmentServiceDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentServiceDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, so invalidateAll() sets 1 << 1 = 0x2. Slot order differs from argument order: the
        // first argument, constraintLayout, comes from slot 7 and titleText from slot 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root, slot 0, is the one mapped view not passed to the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flags are already zero when the toolbar binding runs, so an invalidation raised during
        // its run survives to the next pass.
        ViewDataBinding.executeBindingsOn(toolbarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
