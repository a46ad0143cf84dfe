/*
 * Builds the notification settings binding. The toolbar and loading overlay layouts are both
 * included directly under the root, and the other views are found by id. The constructor maps
 * seventeen slots, passes them in the superclass's parameter order, links the two nested bindings
 * and requests the first bind. The class sets no values itself, so its lifecycle methods only
 * manage one dirty bit under the lock and forward each call to the toolbar, then the overlay.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes share the root as parent: toolbar_content_layout fills slot 1 and
        // loading_overlay fills slot 2. 17 slots cover indices 0 to 16.
        sIncludes.setIncludes(0, new String[]{"toolbar_content_layout", "loading_overlay"},
            new int[]{1, 2}, new int[]{R.layout.toolbar_content_layout, R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        // This scroll view id comes from a library's resource class rather than the app's own R,
        // so slot 3 is found only if the layout uses that id.
        sViewsWithIds.put(com.tenbis.library.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.emailCard, 4);
        sViewsWithIds.put(R.id.newsletterSwitch, 5);
        sViewsWithIds.put(R.id.smsCard, 6);
        sViewsWithIds.put(R.id.smsSwitch, 7);
        sViewsWithIds.put(R.id.emailSwitch, 8);
        sViewsWithIds.put(R.id.pushSwitch, 9);
        sViewsWithIds.put(R.id.pushCard, 10);
        sViewsWithIds.put(R.id.notificationsTitleText, 11);
        sViewsWithIds.put(R.id.newsletterCard, 12);
        sViewsWithIds.put(R.id.marketingSwitch, 13);
        sViewsWithIds.put(R.id.promoSwitch, 14);
        // The view with id notificationsCardView fills slot 15, which the constructor passes as
        // promoCard. The title and footer ids likewise feed titleText and footerText through slots
        // 11 and 16.
        sViewsWithIds.put(R.id.notificationsCardView, 15);
        sViewsWithIds.put(R.id.notificationsFooterText, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: emailSwitch takes slot 8 and
        // smsSwitch slot 7. With 2 local fields, the full-refresh bit in invalidateAll is 1 << 2,
        // or 0x4.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (fr.ixsator.product.databinding.LoadingOverlayBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.loadingOverlay);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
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
            // Cleared before the children run, so an invalidation during their execution is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingOverlay);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
