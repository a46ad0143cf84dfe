/*
 * Turns an inflated bike-station info window into a MapBikeStationInfoWindowBinding. The static
 * table maps fifteen view ids to slots 1 to 15, and mapBindings fills a sixteen-entry array with
 * the root in slot 0. The array constructor then casts each slot into the matching parent
 * parameter. There are no variables or observed fields, so binding work is limited to the dirty
 * flag: invalidateAll sets it, and requestRebind schedules executeBindings, which clears it.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class MapBikeStationInfoWindowBindingImpl extends MapBikeStationInfoWindowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Several slots feed parameters of another name. The arrowIcon id in slot 1 becomes
        // closeIcon, and the icon id in slot 2 becomes arrowIcon. infoWindowNameView in slot 3
        // becomes quinaryText, topSpace in slot 9 becomes separatorView, and separatorView in slot
        // 10 becomes bottomSeparator. Check both this table and the constructor casts before
        // renaming an id or a field.
        sViewsWithIds.put(R.id.arrowIcon, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.infoWindowNameView, 3);
        sViewsWithIds.put(R.id.tertiaryText, 4);
        sViewsWithIds.put(R.id.mapBikeStationInfoWindowPrimaryText, 5);
        sViewsWithIds.put(R.id.mapBikeStationInfoWindowIconView, 6);
        sViewsWithIds.put(R.id.secondaryText, 7);
        sViewsWithIds.put(R.id.likeButtonView, 8);
        sViewsWithIds.put(R.id.topSpace, 9);
        sViewsWithIds.put(R.id.separatorView, 10);
        sViewsWithIds.put(R.id.firstDockableView, 11);
        sViewsWithIds.put(R.id.secondDockableView, 12);
        sViewsWithIds.put(R.id.quaternaryText, 13);
        sViewsWithIds.put(R.id.bannerComponent, 14);
        sViewsWithIds.put(R.id.leaveFromAndGoTo, 15);
    }
    public MapBikeStationInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 has to exceed the highest slot index used in the table above, which is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MapBikeStationInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (fr.ixsator.product.presentation.view.custom.LikeButtonView) bindings[8]
            , (fr.ixsator.product.presentation.view.custom.DockableView) bindings[11]
            , (fr.ixsator.product.presentation.view.custom.DockableView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (fr.ixsator.product.presentation.view.custom.ServiceBannerComponent) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the root layout's tag before setRootTag stores this binding on the root.
        // invalidateAll then marks the binding dirty and requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
